/*
 * An immutable triple in which kind must be read first, because it fixes what start and total
 * mean: kind 2 with start 1 and total 7 asks for seven days from day offset 1.
 */
package app.session;

/**
 * Two numbers and the kind that says what they mean; the shrinker merged several such pairs into
 * this class. Kind 2 is a history read: start is the day offset to read (0 is today) and total
 * the number of days to read. Kind 3 is a text input target: start its type, total its id.
 */
public final class RangeInfo {
    public final int start;
    public final int total;
    public final int kind;

    public RangeInfo(int start, int total, int kind) {
        this.start = start;
        this.total = total;
        this.kind = kind;
    }
}
