/*
 * Keeps the settings reader in primary and answers on/off checks for single measurements from the
 * int modes stored through AppSupport.
 */
package device;

import app.core.AppSupport;

/**
 * The watch SDK's view of the connected watch's settings: primary is the settings reader, and
 * checkFeatureEnabled tells whether the user left one of the watch's measurements switched on.
 */
public final class DeviceSession {
    public final Object primary;

    public DeviceSession(Object primary) {
        this.primary = primary;
    }

    /**
     * Whether the measurement stored under key is switched on: its stored mode is at least
     * minimumMode, and a mode never stored counts as on when enabledByDefault.
     */
    public final boolean checkFeatureEnabled(String key, boolean enabledByDefault, int minimumMode) {
        // The default passed to getSpInt decides the unset case. With ECG_MODE, true and 4, an
        // unset key reads as 4 and passes, while a stored 3 fails. With enabledByDefault false, an
        // unset key reads as 0 and fails unless minimumMode is 0 or less.
        return AppSupport.getSpInt(enabledByDefault ? minimumMode : 0, key) >= minimumMode;
    }
}
