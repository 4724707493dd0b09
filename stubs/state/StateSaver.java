// Stand-in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider.
package state;

import android.os.Bundle;

/** Gives the state a component keeps across its activity being recreated. */
public interface StateSaver {
    Bundle saveState();
}
