package q9;

/** Stand-in for the Jieli storage device a browse request reads from. */
public class StorageItem {
}
