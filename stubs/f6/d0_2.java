// Stand-in for Media3's TsExtractor.
package f6;

import android.util.SparseArray;

/** Mode a, payload readers h by PID, n PMTs still expected. */
public abstract class d0_2 {
    public int a;
    public final SparseArray h = new SparseArray();
    public int n;
}
