package plugin;

/**
 * Stand-in for Flutter's FlutterPlugin: told when it joins and leaves an engine.
 */
public interface EnginePlugin {
    void onAttachedToEngine(EnginePluginBinding binding);

    void onDetachedFromEngine(EnginePluginBinding binding);
}
