/*
 * Holds device state for an OTA session: target info, the device's MD5 string and two flags.
 */
package ble.ota.session;

import androidx.annotation.NonNull;

import device.TargetInfo;

public final class DeviceStatus {

    public TargetInfo targetInfo;

    public String devMd5;

    public boolean isAuthDevice;

    public boolean isMandatoryUpgrade;

    @NonNull
    @Override
    public String toString() {
        // status and isEnterLowPowerMode are not fields; they always print as 0 and false.
        return "DeviceStatus{" +
                "status=" + 0 +
                ", isAuthDevice=" + isAuthDevice +
                ", isEnterLowPowerMode=" + false +
                ", isMandatoryUpgrade=" + isMandatoryUpgrade +
                ", mTargetInfo=" + targetInfo +
                ", mDevMD5='" + devMd5 + '\'' +
                '}';
    }
}
