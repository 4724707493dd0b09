// Stand-in for Media3's ExtractorsFactory (not served by Maven Central).
package plugin;

/** Makes the readers a player tries on a stream, a new set each time. */
public interface PluginFactory {
    Plugin[] createPlugins();
}
