/*
 * Only the context and messenger are given here; Flutter's binding also offers the engine, the
 * texture and platform view registries, and assets.
 */
package plugin;

import android.content.Context;

/**
 * Stand-in for FlutterPlugin.FlutterPluginBinding: what a plugin gets from the engine it joins.
 */
public final class EnginePluginBinding {
    public final Context applicationContext;
    public final zc.f_2 binaryMessenger;

    public EnginePluginBinding(Context applicationContext, zc.f_2 binaryMessenger) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
    }
}
