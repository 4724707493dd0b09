package exif;

/** TODO */
public class FileSource {
}
