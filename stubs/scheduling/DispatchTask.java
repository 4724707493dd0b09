// Stand-in for CameraX's background task (not served by Maven Central).
package scheduling;

/**
 * A piece of work run off the calling thread; its value or its failure is reported.
 */
public interface DispatchTask {
    Object call() throws Exception;
}
