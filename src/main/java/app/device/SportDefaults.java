/*
 * Holds one shared ProtocolDataHandler built with argument 1.
 */
package app.device;

public abstract class SportDefaults {

    public static final ProtocolDataHandler DEFAULT = new ProtocolDataHandler(1);
}
