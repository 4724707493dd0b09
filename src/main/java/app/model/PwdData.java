/*
 * Holds a device status record: a status code, the device number and version strings, a
 * drinking-data flag and three feature-support settings, all printed for logs.
 */
package app.model;

import health.FeatureSupport;

public final class PwdData {

    public int mStatus;
    public int deviceNumber;
    public String deviceVersion;
    public boolean hasDrinkingData;
    public String deviceTestVersion;
    public FeatureSupport liftWristBrightScreen;
    public FeatureSupport antiLost;
    public FeatureSupport wearingDetection;

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        // mStatus codes 1 to 8 print as names, from 1 CHECK_FAIL to 8 UNKNOW; any other value,
        // including 0, prints null. The three feature fields print through their own toString, and
        // the version strings are wrapped in single quotes.
        return builder.append("PwdData{").append("mStatus=")
                .append(this.mStatus == 1 ? "CHECK_FAIL" : (this.mStatus == 2 ? "CHECK_SUCCESS" : (this.mStatus == 3 ? "SETTING_FAIL" : (this.mStatus == 4 ? "SETTING_SUCCESS" : (this.mStatus == 5 ? "READ_FAIL" : (this.mStatus == 6 ? "READ_SUCCESS" : (this.mStatus == 7 ? "CHECK_AND_TIME_SUCCESS" : (this.mStatus == 8 ? "UNKNOW" : "null")))))))).append(", 设备编号=")
                .append(this.deviceNumber).append(", 设备版本='")
                .append(this.deviceVersion).append("', 设备测试版本='")
                .append(this.deviceTestVersion).append("', 是否有饮酒数据=")
                .append(this.hasDrinkingData).append(", 抬手亮屏=")
                .append(this.liftWristBrightScreen).append(", \n设置防丢=")
                .append(this.antiLost).append(",佩戴检测=")
                .append(this.wearingDetection).append('}').toString();

    }
}
