// Stand-in for a Jieli RCSP SDK setting (proprietary; not served by any registry here).
package setting;

import setting.SettingFunction;

/**
 * The settings of function 3.
 */
public final class SettingType3 extends SettingFunction {
    public SettingType3(byte[] data) {
        super(data);
    }
}
