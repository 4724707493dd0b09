/*
 * Builds a BackEvent through reflection, so the five-argument constructor is reached without being
 * compiled against.
 */
package app.support;

import android.window.BackEvent;

/**
 * Calls the BackEvent constructor that SDK 36 added (with the frame time). The SDK this is built
 * against is 35, so the constructor is looked up when it is called.
 */
public final class BackEventFactory {
    public static BackEvent create(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        try {
            return BackEvent.class.getConstructor(float.class, float.class, float.class, int.class, long.class)
                    .newInstance(touchX, touchY, progress, swipeEdge, frameTimeMillis);
        } catch (ReflectiveOperationException e) {
            // Below SDK 36 the lookup fails with NoSuchMethodException; constructor failures
            // arrive as InvocationTargetException, and both are rethrown unchecked, so callers
            // must not use this on older platforms.
            throw new IllegalStateException("BackEvent has no frame time before SDK 36", e);
        }
    }
}
