// Stand-in for CameraX's Futures helpers (androidx.camera, not served as a plain jar here).
package async;

import async.future.ConvertSession;

/**
 * Futures made from values.
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    /** A future already done with value. */
    public static ConvertSession completed(Object value) {
        return new ConvertSession() {
            @Override
            public Object get() {
                return value;
            }

            @Override
            public boolean isDone() {
                return true;
            }
        };
    }
}
