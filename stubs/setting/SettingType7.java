// Stand-in for a Jieli RCSP SDK setting (proprietary; not served by any registry here).
package setting;

import setting.SettingFunction;

/**
 * The settings of function 7.
 */
public final class SettingType7 extends SettingFunction {
    public SettingType7(byte[] data) {
        super(data);
    }
}
