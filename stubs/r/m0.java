package r;

/**
 * Stand-in for CameraX's capture-result listener: its future (b) takes the first result the check
 * accepts.
 */
public final class m0 implements CaptureListener {
    public final g0_2 check;
    public final h1.l_2 b;

    public m0(g0_2 check) {
        this.check = check;
        h1.i_2 completer = new h1.i_2();
        b = new h1.l_2(completer);
        completer.b = b;
    }

    @Override
    public void a(Object captureResult) {
        if (check.a(captureResult)) {
            b.t.set(captureResult);
        }
    }
}
