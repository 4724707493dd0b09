// Stand-in for CameraX's StreamSharingConfig.
package s0;

/** The finished configuration of a StreamSharing use case: its values in a. */
public class f_2 implements e0.c3_2 {
    public final e0.y1 a;

    public f_2(e0.y1 config) {
        this.a = config;
    }
}
