package app.task;

import cameraimpl.SurfaceRequestBase;

/**
 * A camera's surface request as the preview and recorder get it.
 */
public final class SurfaceRequestImpl extends SurfaceRequestBase {
}
