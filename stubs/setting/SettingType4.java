// Stand-in for a Jieli RCSP SDK setting (proprietary; not served by any registry here).
package setting;

import setting.SettingFunction;

/**
 * The settings of function 4.
 */
public final class SettingType4 extends SettingFunction {
    public SettingType4(byte[] data) {
        super(data);
    }
}
