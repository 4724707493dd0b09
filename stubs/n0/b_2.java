// Stand-in for the CameraX constants holder.
package n0;

import android.util.Size;

/** D is the 720p target size of the quality override. */
public class b_2 {
    public static final Size d = new Size(1280, 720);
}
