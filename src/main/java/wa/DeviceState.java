/*
 * A plain mutable holder with no behaviour; callers read and write its public fields directly.
 */
package wa;

import device.DeviceInfo;

/** The Jieli RCSP SDK's per-device entry: config a, MTU b, profile d, screen kind f. */
public class DeviceState {
    public DefaultDeviceConfig a;
    public int b;
    public DeviceInfo d;
    public int f;
}
