// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package ble.command;

import app.protocol.BaseParameter;

/**
 * The product information a device reports.
 */
public final class ProductInfo extends BaseParameter {
    public int firstWord;
    public int secondWord;
    public int thirdWord;
    public int highNibble;
    public int lowNibble;
    public String address;
    public int byte13;
    public boolean flag0;
    public int value0;
    public boolean flag1;
    public int value1;
    public boolean flag2;
    public int value2;
    public int byte17;

    public ProductInfo(int kind) {
        super(kind);
    }
}
