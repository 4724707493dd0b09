// Stand-in for the settings of Flutter's engine injector (no registry serves Flutter).
package loader;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

/**
 * How the engine is loaded: debug and profile flags, its native interface and its executor.
 */
public final class EngineConfig {
    public boolean debugMode;
    public boolean profileMode;
    public FlutterJNI jni;
    public ExecutorService executor;
}
