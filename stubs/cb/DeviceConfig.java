package cb;

/** Stand-in for the Jieli RCSP SDK's device configuration; l0 tells whether it is a full one. */
public class DeviceConfig {
    public boolean l0;
}
