// Stand-in for CameraX's DeviceQuirks (not served by Maven Central).
package quirks;

import java.util.HashMap;
import java.util.Map;

/**
 * The workarounds this device needs, by quirk class. The host here is no phone with a known camera
 * fault, so none is loaded.
 */
public final class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();
}
