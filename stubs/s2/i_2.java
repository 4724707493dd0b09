// Stand-in for R8's throw helpers.
package s2;

/** Each marks a state the code does not expect to reach. */
public class i_2 {
    public static void k() {
        throw new IllegalStateException("Unexpected registered callback");
    }

    public static void m() {
        throw new IllegalStateException("Unexpected value");
    }
}
