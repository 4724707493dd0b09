/*
 * Holds one shared DeviceMessageHandler, built with 3 and false, which is created when the class
 * initializes.
 */
package app.device;

public abstract class ConfigHolder {
    public static final DeviceMessageHandler config = new DeviceMessageHandler(3, false);
}
