// Stand-in for the Jieli RCSP SDK's target (firmware) info of a device.
package device;

/**
 * Version code and name, product id, upgrade flag, packet length, and whether it asks for a
 * mandatory upgrade.
 */
public class TargetInfo {
    public int versionCode;
    public String versionName;
    public String productId;
    public int upgradeFlag;
    public int packetLength;
    public boolean mandatoryUpgrade;

    /** Whether the device asks for a mandatory upgrade. */
    public boolean isValid() {
        return mandatoryUpgrade;
    }

    @Override
    public String toString() {
        return "TargetInfo{versionCode=" + versionCode + ", versionName='" + versionName + "', productId='"
                + productId + "', upgradeFlag=" + upgradeFlag + ", packetLength=" + packetLength
                + ", mandatoryUpgrade=" + mandatoryUpgrade + "}";
    }
}
