/*
 * Holds fixed int arrays, one per named group, with no logic. The values in every array are in
 * ascending order, and several arrays repeat values from others, so a change to a shared value may
 * need to be made in more than one place.
 */
package preference.attrs;

public abstract class PreferenceAttrs {
    /**
     * Its six values match positions 0, 1, 2, 5, 6 and 7 of SEEKBAR_ATTRS.
     */
    public static final int[] PREFERENCE_ATTRS = new int[]{
            16843247, 16843248, 16843249, 2130903158, 2130903354,
            2130903355};
    public static final int[] PREFERENCE_THEME_ATTRS = new int[]{
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130903151,
            2130903152,
            2130903153,
            2130903157,
            2130903268,
            2130903286
    };
    /**
     * Its only value is also the last entry of PREFERENCE_FRAGMENT_ATTRS.
     */
    public static final int[] CHECKABLE_ATTRS = new int[]{2130903407};
    public static final int[] PREFERENCE_FRAGMENT_ATTRS = new int[]{
            16842930,
            16843256,
            2130903184,
            2130903185,
            2130903407
    };
    /**
     * Equals the first four entries of PREFERENCE_FRAGMENT_ATTRS, without the value that
     * CHECKABLE_ATTRS holds.
     */
    public static final int[] PREFERENCE_BASIC_ATTRS = new int[]{
            16842930, 16843256, 2130903184, 2130903185
    };
    /**
     * The largest group, with 36 values; any code that reads entries by position depends on this
     * order.
     */
    public static final int[] VIEW_ATTRS = new int[]{
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130903081,
            2130903083,
            2130903148,
            2130903149,
            2130903182,
            2130903183,
            2130903209,
            2130903216,
            2130903217,
            2130903226,
            2130903228,
            2130903232,
            2130903271,
            2130903281,
            2130903317,
            2130903321,
            2130903328,
            2130903353,
            2130903387,
            2130903410};
    public static final int[] SWITCH_ATTRS = new int[]{
            16843239, 2130903224, 2130903272};
    public static final int[] DIALOG_ATTRS = new int[]{
            16843039, 16843040, 2130903259, 2130903260};
    /**
     * Its first value, 16842994, also appears in VIEW_ATTRS.
     */
    public static final int[] LIST_ATTRS = new int[]{
            16842994,
            16843062,
            2130903076,
            2130903263,
            2130903314,
            2130903324,
            2130903406
    };
    public static final int[] SEEKBAR_ATTRS = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130903158,
            2130903354,
            2130903355,
            2130903362,
            2130903363
    };
    /**
     * Same ten values in the same order as SEEKBAR_ATTRS, but as a separate array object.
     */
    public static final int[] SEEKBAR_PREFERENCE_ATTRS = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130903158,
            2130903354,
            2130903355,
            2130903362,
            2130903363
    };
}
