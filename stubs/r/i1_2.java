// Stand-in for the TorchControl capture-result listener of CameraX.
package r;

/**
 * Completes completer once a capture result comes from session update updateId or a later one,
 * then stops listening.
 */
public class i1_2 implements CaptureListener {
    public final m1_2 owner;
    public final long updateId;
    public final h1.i_2 completer;

    public i1_2(m1_2 owner, long updateId, h1.i_2 completer) {
        this.owner = owner;
        this.updateId = updateId;
        this.completer = completer;
    }

    @Override
    public void a(Object captureResult) {
        if (owner.a.sessionUpdateId >= updateId) {
            completer.set(null);
            owner.a.r(this);
        }
    }
}
