// Stand-in for CameraX's Quirks registry (not served by Maven Central).
package quirks;

import java.util.ArrayList;

/**
 * The device workarounds that apply here. The host is no phone with a known camera fault, so none
 * is loaded.
 */
public final class Quirks {
    public static final Quirks instance = new Quirks();

    public final ArrayList<Object> quirks = new ArrayList<>();

    /**
     * The loaded quirk of the given class, or null.
     */
    public Object find(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
