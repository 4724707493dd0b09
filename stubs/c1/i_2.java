package c1;

/** Stand-in for CameraX's encoder input buffer. */
public interface i_2 {
}
