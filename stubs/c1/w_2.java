// Stand-in for CameraX's encoder input of encoder l.
package c1;

public class w_2 {
    public y_2 l;
}
