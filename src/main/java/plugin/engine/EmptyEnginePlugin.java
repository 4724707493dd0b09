package plugin.engine;

import plugin.EnginePlugin;
import plugin.EnginePluginBinding;

/**
 * Plugin whose attach and detach callbacks do nothing.
 */
public class EmptyEnginePlugin implements EnginePlugin {
    /**
     * Nothing is registered on attach, so detach has nothing to release.
     */
    @Override
    public final void onAttachedToEngine(EnginePluginBinding binding) {
    }

    @Override
    public final void onDetachedFromEngine(EnginePluginBinding binding) {
    }
}
