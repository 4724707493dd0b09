// Stand-in for the Jieli SDK's device info (not served by any registry here).
package config;

/**
 * What a device reports about itself: callState 1 while it is in a phone call.
 */
public final class DefaultDeviceConfig {
    public int callState;
}
