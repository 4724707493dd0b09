// Stand-in for the string helper R8 moved into CameraX's TargetConfig checks.
package a1;

/** G joins its four parts into one message. */
public final class a_2 {
    private a_2() {
    }

    public static String g(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
