// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * An advertisement structure a device reports.
 */
public final class AdvStructBuilder extends BaseParameter {
    public boolean flag0;
    public int value0;
    public boolean flag1;
    public int value1;
    public boolean flag2;
    public int value2;
    public String text1;
    public java.util.ArrayList threeByteEntries;
    public java.util.ArrayList twoByteEntries;
    public int value3;
    public int value4;
    public int uuid0;
    public int uuid1;
    public int uuid2;
    public int value7;
    public String text9;
    public byte[] classIds;

    public AdvStructBuilder(int kind) {
        super(kind);
    }
}
