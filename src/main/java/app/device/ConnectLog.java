/*
 * A single mutable static field, read and set directly with no accessors.
 */
package app.device;

/**
 * The watch SDK's connection log settings: level is the level the connect flow logs at (0 = off).
 */
public final class ConnectLog {
    public static int level;
}
