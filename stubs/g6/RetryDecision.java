// Stand-in for Media3's Loader.LoadErrorAction.
package g6;

/**
 * Type a (0 retry, 1 retry and reset the error count, 2 don't retry, 3 fatal) and retry delay b.
 */
public class RetryDecision {
    public final int a;
    public final long b;
    public final boolean c;

    public RetryDecision(int type, long retryDelayMs, boolean unused) {
        this.a = type;
        this.b = retryDelayMs;
        this.c = unused;
    }

    public boolean isRetryAction() {
        return a == 0 || a == 1;
    }
}
