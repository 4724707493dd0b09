/*
 * Registers the app's plugins on the given engine. It catches and logs each registration's
 * Exception on its own, so the call does not throw for a failing plugin.
 */
package device;

import android.util.Log;

import engine.FlutterEngine;
import plugin.engine.EmptyEnginePlugin;

/**
 * The app's generated plugin registrant: registers with the engine each plugin class the app
 * holds, each on its own so that one failing plugin does not keep the others out.
 */
public final class DeviceUtil {
    public static void registerPlugins(FlutterEngine engine) {
        try {
            engine.addPlugin(new EmptyEnginePlugin());
        } catch (Exception e) {
            // The stack trace goes to the log, and registration goes on with any later plugins.
            Log.e("GeneratedPluginRegistrant", "Error registering plugin EmptyEnginePlugin", e);
        }
    }
}
