package l0;

import java.util.HashMap;

/** Stand-in for CameraX's DeviceQuirks: the quirks that apply to this device, by class. */
public class ServiceLocator {
    public static final HashMap quirks = new HashMap();
}
