// Stand-in for CameraX's safe-close image reader (not served by Maven Central).
package cameracore;

import imaging.FileUtils;

/**
 * Wraps a reader so that it stops handing out images once closed.
 */
public final class ImageWrapper implements AutoCloseable {
    public final FileUtils.Reader reader;
    public boolean closed;

    public ImageWrapper(FileUtils.Reader reader) {
        this.reader = reader;
    }

    @Override
    public void close() {
        // This only sets closed; CameraX also closes the reader.
        closed = true;
    }
}
