/*
 * Holds one shared BaseTransform built with argument 1 at class load.
 */
package app.device;

public abstract class ProtocolDefaults {
    public static final BaseTransform DEFAULT_CONFIG = new BaseTransform(1);
}
