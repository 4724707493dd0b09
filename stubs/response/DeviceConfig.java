// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package response;

import app.protocol.BaseParameter;

/**
 * The configuration a device reports.
 */
public final class DeviceConfig extends BaseParameter {
    public String versionName;
    public int verMajor;
    public int verMinor;
    public int verPatch;
    public boolean hasExtFlag;
    public int verExtra;
    public String macAddress;
    public byte macType;
    public byte macFlag;
    public int nameCode;
    public String deviceName;
    public int rawId;
    public int rawIdType;
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
    public int versionCode;
    public String versionText;
    public int modeCode;
    public String fwVersion;
    public int fwVersionCode;
    public boolean enabledA;
    public boolean enabledB;
    public int levelC;
    public int stateA;
    public int stateB;
    public int stateC;
    public int valueP;
    public int valueQ;
    public int valueO;
    public String textA;
    public String textB;
    public int zCode;
    public String textN;
    public boolean enabledD;
    public String addressB;
    public boolean enabledC;
    public int countE;
    public boolean flagD0;
    public boolean featureBit0;
    public boolean featureBit1;
    public boolean featureBit2;
    public String extraName;

    /** The extra configuration block (type 19), kept as it came. */
    public byte[] extra;

    public void parseExtra(byte[] block) {
        extra = block.clone();
    }

    public DeviceConfig() {
        super(3);
    }
}
