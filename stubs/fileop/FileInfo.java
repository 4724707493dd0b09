package fileop;

/** TODO */
public class FileInfo {
}
