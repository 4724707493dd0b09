package d0;

import java.util.function.Consumer;

/** Stand-in for CameraX's capture pipeline edge: k receives capture failures. */
public class a_2 {
    public Consumer k;
}
