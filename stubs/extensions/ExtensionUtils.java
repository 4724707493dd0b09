package extensions;

/** TODO */
public class ExtensionUtils {
}
