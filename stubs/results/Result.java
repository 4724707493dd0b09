// Stand-in for the CameraX plug-in's operation result (not served by Maven Central).
package results;

/**
 * The result of an operation: a success (outcomes.SuccessResult) or a failure.
 */
public abstract class Result {
}
