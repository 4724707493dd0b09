// Stand-in for AndroidX's MediatorLiveData (lifecycle-livedata is an AAR; Maven puts none on the class path).
package live;

import androidx.lifecycle.b0_2;

import collection.SourceMap;

/**
 * A LiveData fed by other LiveData sources; activeCount counts its active observers.
 */
public final class MergedLiveData extends b0_2 {
    public final SourceMap sources = new SourceMap();
    public int activeCount;
}
