package wa;

/** Stand-in for the Jieli RCSP SDK's per-device entry: config a, MTU b, profile d, screen kind f. */
public class DeviceState {
    public DefaultDeviceConfig a;
    public int b;
    public cb.DeviceInfo d;
    public int f;
}
