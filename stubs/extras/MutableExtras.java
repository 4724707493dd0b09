// Stand-in for AndroidX's MutableCreationExtras (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package extras;

import creation.ExtrasOwner;

/**
 * Extras a view-model factory is given: the owner's, to which keys can be added.
 */
public final class MutableExtras extends ExtrasOwner {
    public MutableExtras(ExtrasOwner initial) {
        map.putAll(initial.map);
    }
}
