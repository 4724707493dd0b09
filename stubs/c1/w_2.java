package c1;

/** Stand-in for CameraX's encoder input of encoder l. */
public class w_2 {
    public y_2 l;
}
