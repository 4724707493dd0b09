// Stand-in for Media3's FlagSet.
package t3;

import android.util.SparseBooleanArray;

/** The set flags a. */
public class n_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();
}
