// Stand-in for CameraX's VideoEncoderSession (not served by Maven Central).
package processing;

import completion.CompleterFuture;
import completion.FutureCompleter;

import java.util.concurrent.Executor;

/**
 * One configuration of the video encoder for a surface request. state: 0 not initialized, 1
 * initializing, 2 pending release, 3 ready, 4 released (states.StringBuilders names them).
 */
public final class EncoderSession {
    public final Executor executor;
    public final Executor sequentialExecutor;
    public final Object encoderFactory;
    public int state;
    public Object surfaceRequest;
    public FutureCompleter releasedCompleter;
    public CompleterFuture releasedFuture;
    public FutureCompleter readyToReleaseCompleter;
    public CompleterFuture readyToReleaseFuture;

    public EncoderSession(Executor executor, Executor sequentialExecutor, Object encoderFactory) {
        this.executor = executor;
        this.sequentialExecutor = sequentialExecutor;
        this.encoderFactory = encoderFactory;
    }
}
