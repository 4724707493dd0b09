// Stand-in for a camera bound by CameraX's lifecycle registry (androidx.camera, not served as a plain jar here).
package provider;

import java.util.ArrayList;
import java.util.List;

import domain.Selector;

/**
 * A camera bound to use cases: the camera asked for and its use cases.
 */
public class Entry {
    public final Selector selector;
    public final List useCases = new ArrayList();

    public Entry(Selector selector) {
        this.selector = selector;
    }

    public boolean matches(Object useCase) {
        return useCases.contains(useCase);
    }
}
