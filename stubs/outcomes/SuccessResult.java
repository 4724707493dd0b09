// Stand-in for the CameraX plug-in's successful result (not served by Maven Central).
package outcomes;

import results.Result;

/**
 * A successful result and its value.
 */
public final class SuccessResult extends Result {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
