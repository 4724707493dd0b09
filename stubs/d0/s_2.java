// Stand-in for CameraX's capture processing pipeline.
package d0;

/** T the completer, u the callback. */
public class s_2 {
    public h1.Future t;
    public b6.h_2 u;
}
