// Stand-in for a Jieli RCSP SDK setting (proprietary; not served by any registry here).
package setting;

import setting.SettingFunction;

/**
 * The settings of function 5.
 */
public final class SettingType5 extends SettingFunction {
    public SettingType5(byte[] data) {
        super(data);
    }
}
