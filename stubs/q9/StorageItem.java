package q9;

/** TODO */
public class StorageItem {
}
