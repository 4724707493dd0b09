// Stand-in for CameraX's DeviceQuirks.
package l0;

import java.util.HashMap;

/** The quirks that apply to this device, by class. */
public class ServiceLocator {
    public static final HashMap quirks = new HashMap();
}
