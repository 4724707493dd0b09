// Stand-in for Media3's AudioAttributes.
package t3;

import android.media.AudioAttributes;

/** A returns the platform attributes. */
public abstract class e_2 {
    public abstract AudioAttributes a();
}
