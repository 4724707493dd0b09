// Stand-in for the Jieli RCSP setting options.
package setting;

/** The mode a setting request is sent with. */
public class SettingOptions {
    public int mode;
}
