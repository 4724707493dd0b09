// Stand-in for CameraX's StreamSharing use case.
package s0;

/** The use case that shares one camera stream among several others. */
public class e_2 {
}
