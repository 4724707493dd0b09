// Stand-in for a Jieli RCSP SDK setting (proprietary; not served by any registry here).
package setting;

import setting.SettingFunction;

/**
 * The settings of function 2.
 */
public final class SettingType2 extends SettingFunction {
    public SettingType2(byte[] data) {
        super(data);
    }
}
