package device2;

/** TODO */
public class FileOperation {
}
