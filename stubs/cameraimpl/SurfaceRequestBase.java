// Stand-in for CameraX's SurfaceRequest listener lists (not served by Maven Central).
package cameraimpl;

import java.util.ArrayList;

/**
 * A surface request, with the listeners of its owner's surface updates and of its cancellation.
 */
public class SurfaceRequestBase {
    /**
     * What the request's surface updates go to.
     */
    public static final class Owner {
        public final ArrayList<Object> updateListeners = new ArrayList<>();
    }

    public final Owner owner = new Owner();
    public final ArrayList<Object> cancelListeners = new ArrayList<>();
}
