// Stand-in for CameraX's capture pipeline edge.
package d0;

import java.util.function.Consumer;

/** K receives capture failures. */
public class a_2 {
    public Consumer k;
}
