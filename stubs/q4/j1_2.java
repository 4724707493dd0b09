// Stand-in for Media3's TrackGroupArray.
package q4;

/** The track groups of a period: a of them, a(index) each. */
public final class j1_2 {
    public final int a;
    private final t3.s0_2[] groups;

    public j1_2(t3.s0_2[] groups) {
        // Keeps the caller's array; Media3's TrackGroupArray copies it into an immutable list.
        this.groups = groups;
        this.a = groups.length;
    }

    public t3.s0_2 a(int index) {
        return groups[index];
    }
}
