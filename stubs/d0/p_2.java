// Stand-in for CameraX's TakePictureRequest.
package d0;

import java.util.List;

/** Id a, tag key i, tag values j. */
public class p_2 {
    public int a;
    public String i;
    public List j;
}
