/*
 * Holds an empty HashMap of entries and a random key chosen once at construction.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Random;

public final class RandomKeyHolder {
    public final HashMap entries;
    public final int randomKey;

    public RandomKeyHolder(int i) {
        switch (i) {
            case 1:
                entries = new HashMap();
                // nextInt(255) yields 0 to 254 and adding 1 gives 1 to 255, which % 256 leaves
                // unchanged, so the key is never 0.
                randomKey = (new Random().nextInt(255) + 1) % 256;
                break;
            default:
                entries = new HashMap();
                randomKey = (new Random().nextInt(255) + 1) % 256;
                break;
        }
    }
}
