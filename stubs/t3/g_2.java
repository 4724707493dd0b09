// Stand-in for Media3's C constants.
package t3;

import java.util.UUID;

/** A is the nil UUID, the scheme of a session that has none. */
public final class g_2 {
    public static final UUID a = new UUID(0L, 0L);

    private g_2() {
    }
}
