package y;

/** TODO */
public class PluginException extends Exception {
}
