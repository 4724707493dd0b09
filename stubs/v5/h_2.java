package v5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's subtitle extractor: all encoded samples (c), the seek time from which on
 * they are written out (j, C.TIME_UNSET for all), and those written out (f).
 */
public final class h_2 {
    public final List<g_2> c = new ArrayList<>();
    public long j = -9223372036854775807L;
    public final List<g_2> written = new ArrayList<>();

    public void f(g_2 sample) {
        written.add(sample);
    }
}
