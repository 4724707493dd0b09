// Stand-in for Guava's ListenableFuture as the CameraX plug-in names it (not served as a plain jar here).
package future;

/**
 * A result to come, whose listeners run on their executor once it is there.
 */
public interface AsyncResult extends r7.w_2 {
}
