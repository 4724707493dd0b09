/*
 * Builds all forty findings once at class load, storing the finding for code n at VALUES index n -
 * 1 and under Integer key n in codeMap. A received mask is read by testing bit n - 1 and looking
 * up code n, so a set bit 5 means codeMap.get(6).
 */
package ecgtype;

import java.util.LinkedHashMap;

/**
 * A finding of a multi-lead ECG measurement, by the code the watch sends (1 to 40: a record's
 * findings arrive as a 40-bit mask, code n in bit n - 1). The SDK's names of the findings are not
 * in the tree, so each is known by its code.
 */
public final class ModeType {
    private static final ModeType[] VALUES = new ModeType[40];

    /** The findings by code. */
    public static final LinkedHashMap codeMap = new LinkedHashMap();

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = new ModeType(i + 1);
            codeMap.put(i + 1, VALUES[i]);
        }
    }

    private final int code;

    private ModeType(int code) {
        this.code = code;
    }

    public static ModeType[] values() {
        // Returns a copy, so callers cannot replace entries of VALUES.
        return VALUES.clone();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ModeType{code=" + code + '}';
    }
}
