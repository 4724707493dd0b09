package app.device;

/**
 * The watch SDK's connection log settings: g is the level the connect flow logs at (0 = off).
 */
public final class y0_2 {
    public static int g;
}
