// Stand-in for CameraX's TargetConfig options.
package j0;

import config.ConfigOption;

/** J is the option of a use case's class, I of its name. */
public final class n_2 {
    public static final ConfigOption J = new ConfigOption("camerax.core.target.class");
    public static final ConfigOption I = new ConfigOption("camerax.core.target.name");

    private n_2() {
    }
}
