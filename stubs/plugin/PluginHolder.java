// Stand-in for the Flutter engine channels that hold one plug-in handler (mouse cursor, scribe, spell check).
package plugin;

/** The channel's handler, or null when none is set. */
public final class PluginHolder {
    public Object target;
}
