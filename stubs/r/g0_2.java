package r;

/**
 * Stand-in for a CameraX capture-result check; kind 1 takes any result.
 */
public final class g0_2 {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    public boolean a(Object captureResult) {
        return captureResult != null;
    }
}
