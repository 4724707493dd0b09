// Stand-in for CameraX's encoder session configure step (not served by Maven Central; no encoder here).
package cameraimpl;

import adapter.FutureAdapter;

import completion.FutureCompleter;

import core.SurfaceRequestInfo;

import encoder.EncoderSettings;

import processing.EncoderSession;

/**
 * Configures an encoder session for a surface request: the session becomes ready (3), the
 * request is serviced, and the future completes with the settings used.
 */
public final class ResolverTask implements FutureAdapter.Resolver {
    public final EncoderSession session;
    public final SurfaceRequestInfo request;
    public final EncoderSettings config;
    public final int kind;

    public ResolverTask(EncoderSession session, SurfaceRequestInfo request, EncoderSettings config, int kind) {
        this.session = session;
        this.request = request;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // This completes at once and makes no encoder; CameraX creates and configures the encoder
        // before the future completes.
        session.state = 3;
        request.serviced = true;
        completer.set(config);
        return "ConfigureEncoderFuture " + session;
    }
}
