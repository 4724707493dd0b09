// Stand-in for CameraX's Recorder (not served by Maven Central; no camera here).
package recording;

import encoder.EncoderSettings;

import java.util.concurrent.Executor;

import processing.EncoderSession;

/**
 * A recorder: its executors, the encoder session in use and the settings it was configured
 * with, where its media spec comes from, what the camera offers (a cameraimpl.VideoProfile or
 * null), and whether to apply the data space fix.
 */
public final class VideoRecorder {
    public final Executor executor;
    public final Executor sequentialExecutor;
    public final Object encoderFactory;
    public MediaSpecImpl mediaSpecSource;
    public Object capabilities;
    public boolean dataSpaceFixEnabled;
    public boolean reconfigure;
    public EncoderSession encoderSession;
    public EncoderSettings videoEncoderConfig;
    public Object encoder;
    public Throwable lastError;

    public VideoRecorder(Executor executor, Executor sequentialExecutor, Object encoderFactory) {
        this.executor = executor;
        this.sequentialExecutor = sequentialExecutor;
        this.encoderFactory = encoderFactory;
    }

    /**
     * The media spec a source holds; a recorder without one cannot record.
     */
    public static Object resolveSpec(MediaSpecImpl source) {
        if (source == null) {
            throw new IllegalStateException("MediaSpec has not been set");
        }
        return source;
    }

    /**
     * Whether a recording in progress must get a new encoder session.
     */
    public boolean shouldReconfigure() {
        return reconfigure;
    }
}
