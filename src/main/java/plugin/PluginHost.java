/*
 * Mutable holder; a caller must check channel for null before calling Dart.
 */
package plugin;

import bridge.MethodBridge;

/**
 * A plug-in attached to an engine: the channel it calls Dart on, null while detached.
 */
public final class PluginHost {
    public MethodBridge channel;
}
