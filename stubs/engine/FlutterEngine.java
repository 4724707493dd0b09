package engine;

import android.content.Context;

import java.util.ArrayList;

import plugin.EnginePlugin;
import plugin.EnginePluginBinding;
import plugin.FlutterPluginBinding;

/**
 * Stand-in for Flutter's engine: no Dart VM, only its messenger (pluginBinding) and the plugins
 * registered with it.
 */
public final class FlutterEngine {
    public final FlutterPluginBinding pluginBinding = new FlutterPluginBinding();
    public final ArrayList<EnginePlugin> plugins = new ArrayList<>();
    public final EnginePluginBinding binding;

    public FlutterEngine(Context context) {
        binding = new EnginePluginBinding(context.getApplicationContext(), pluginBinding);
    }

    public final void addPlugin(EnginePlugin plugin) {
        // A second plugin of the same class is attached again here; Flutter logs and skips it.
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    /**
     * Detaches every plugin, as the engine does when it is destroyed.
     */
    public final void destroy() {
        for (EnginePlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
