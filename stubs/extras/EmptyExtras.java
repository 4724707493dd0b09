// Stand-in for AndroidX's CreationExtras.Empty (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package extras;

import creation.ExtrasOwner;

/**
 * Extras with no values.
 */
public final class EmptyExtras extends ExtrasOwner {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
