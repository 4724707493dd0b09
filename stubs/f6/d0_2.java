package f6;

import android.util.SparseArray;

/** Stand-in for Media3's TsExtractor: mode a, payload readers h by PID, n PMTs still expected. */
public abstract class d0_2 {
    public int a;
    public final SparseArray h = new SparseArray();
    public int n;
}
