// Stand-in for CameraX's Config.Option (not served by Maven Central).
package config;

/**
 * The key of one camera configuration value.
 */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
