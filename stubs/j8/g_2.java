package j8;

/**
 * Stand-in for the BLE client library's settings, one instance (a): I turns its verbose logging
 * on, which adds stack traces to the errors it logs (t8.a_2.d).
 */
public final class g_2 {
    public static final g_2 a = new g_2();

    public boolean I;
}
