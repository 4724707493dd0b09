// Stand-in for CameraX's encoder input buffer.
package c1;

public interface i_2 {
}
