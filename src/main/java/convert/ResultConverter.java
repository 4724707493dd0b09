/*
 * Maps each ECG finding code to a 0/1 flag at the same index; kind only tells the converters
 * apart, and convert never reads it.
 */
package convert;

/**
 * Turns the eight findings of an ECG record (a code each, 0 for none) into the disease flags the
 * detailed analysis reports: 1 where the watch found something, 0 where it did not. The shrinker
 * merged it with other converters, hence the kind (13 for ECG findings).
 */
public final class ResultConverter {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    public int[] convert(int[] findings) {
        int[] flags = new int[findings.length];
        for (int i = 0; i < findings.length; i++) {
            // Any non-zero code, negative ones included, becomes 1, so {0, 3, 0, 7} gives {0, 1,
            // 0, 1}; an empty array gives an empty array.
            flags[i] = findings[i] != 0 ? 1 : 0;
        }
        return flags;
    }
}
