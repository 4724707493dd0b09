/*
 * Wraps a plain DeviceConfig in the stored subtype, copying only l0 and deviceType and keeping the
 * original in a.
 */
package wa;

import device.DeviceConfig;

/**
 * The Jieli RCSP SDK's stored device configuration: the received config a, the screen type R (1
 * = round glass), and the values learned later (p0..P0) that a config refresh carries over.
 */
public class DefaultDeviceConfig extends DeviceConfig {
    public DeviceConfig a;
    public int R;
    public Object p0, q0, r0, s0, t0, u0, v0, w0, x0, y0, z0;
    public Object A0, B0, D0, E0, G0, H0, I0, J0, K0, L0, N0, O0, P0;

    /** Returns config as a stored config: null stays null, a stored config is returned as it is. */
    public static DefaultDeviceConfig fromConfig(DeviceConfig config) {
        // The cast covers both cases: null casts to null, and a config that is already stored
        // comes back as the same object rather than being wrapped again.
        if (config == null || config instanceof DefaultDeviceConfig) {
            return (DefaultDeviceConfig) config;
        }
        DefaultDeviceConfig stored = new DefaultDeviceConfig();
        stored.a = config;
        stored.l0 = config.l0;
        stored.deviceType = config.deviceType;
        return stored;
    }
}
