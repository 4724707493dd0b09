// Stand-in for CameraX's immediate failed future (not served by Maven Central).
package futures;

import pending.PendingResult;

/**
 * A result that has already failed.
 */
public final class FailedResult extends PendingResult {
    public final int kind;

    public FailedResult(Throwable error, int kind) {
        this.kind = kind;
        completeExceptionally(error);
    }
}
