// Stand-in for a Jieli RCSP SDK setting (proprietary; not served by any registry here).
package setting;

import setting.SettingFunction;

/**
 * The settings of function 1.
 */
public final class SettingType1 extends SettingFunction {
    public SettingType1(byte[] data) {
        super(data);
    }
}
