package plugin;

/** TODO */
public class PluginHolder {
}
