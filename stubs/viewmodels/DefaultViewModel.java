// Stand-in for a plain AndroidX view model (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package viewmodels;

import androidx.lifecycle.q0_2;

/**
 * A view model with no state of its own.
 */
public final class DefaultViewModel extends q0_2 {
}
