// Stand-in for a Media3 utility (not served by Maven Central).
package w3;

/**
 * Labels of Media3's four-character codes.
 */
public final class Constants {
    private Constants() {
    }

    /** The four characters of a four-character code, high byte first. */
    public static String toLabel(int code) {
        return new String(new char[]{(char) ((code >> 24) & 0xFF), (char) ((code >> 16) & 0xFF),
                (char) ((code >> 8) & 0xFF), (char) (code & 0xFF)});
    }
}
