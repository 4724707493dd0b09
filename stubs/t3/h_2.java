// Stand-in for Media3's ColorInfo conversions.
package t3;

/**
 * Maps ISO/IEC 23091-2 codes, as Matroska stores them, to Media3's colour constants; -1 for codes
 * it has none for.
 */
public final class h_2 {
    private h_2() {
    }

    /** Colour primaries to a colour space: BT.709 1, BT.601 2, BT.2020 6. */
    public static int f(int primaries) {
        switch (primaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }

    /** Transfer characteristics to a colour transfer: SDR 3, sRGB 2, ST 2084 6, HLG 7. */
    public static int g(int transfer) {
        switch (transfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }
}
