// Stand-in for AndroidX's CreationExtras (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package creation;

import java.util.LinkedHashMap;

/**
 * Keyed values handed to a view-model factory.
 */
public class ExtrasOwner {
    public final LinkedHashMap map = new LinkedHashMap();
}
