package app.session;

/**
 * The days one history read covers: it starts at day offset index (0 = today) and ends before
 * totalDays; the history operators request one day after the other.
 */
public final class RangeInfo {
    public final int index;
    public final int totalDays;
    public final int type;

    public RangeInfo(int index, int totalDays, int type) {
        this.index = index;
        this.totalDays = totalDays;
        this.type = type;
    }
}
