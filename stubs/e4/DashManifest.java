// Stand-in for Media3's DashManifest.
package e4;

import android.net.Uri;

import java.util.List;

/** Dynamic d, publish time h (seconds), UTC timing i, location k, periods m. */
public class DashManifest {
    public boolean d;
    public long h;
    public UtcTiming i;
    public Uri k;
    public List m;

    /** Returns period index. */
    public Period b(int index) {
        return (Period) m.get(index);
    }

    /** Stand-in for Media3's DASH Period: startMs. */
    public static class Period {
        public long startMs;
    }
}
