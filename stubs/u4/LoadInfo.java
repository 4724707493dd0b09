// Stand-in for Media3's ParsingLoadable.
package u4;

import android.net.Uri;

import java.util.Map;

/** Data spec t, data type u, loaded-data stats v, result x. */
public class LoadInfo implements Loadable {
    public Spec t;
    public int u;
    public Stats v;
    public Object x;

    /** Stand-in for Media3's DataSpec: the URI a. */
    public static class Spec {
        public Uri a;
    }

    /** Stand-in for Media3's StatsDataSource: bytes t, last URI u, last response headers v. */
    public static class Stats {
        public long t;
        public Uri u;
        public Map v;
    }
}
