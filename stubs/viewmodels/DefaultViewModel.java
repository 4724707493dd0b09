// Stand-in for a plain AndroidX view model (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * A view model with no state of its own.
 */
public final class DefaultViewModel extends ViewModel {
}
