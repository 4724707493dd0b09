package w4;

/**
 * Stand-in for the CameraX task run when shutdown finished (kind 6): completes its completer.
 */
public final class b0_2 implements Runnable {
    public final int kind;
    public final y.v_2 cameraX;
    public final h1.i_2 completer;

    public b0_2(int kind, y.v_2 cameraX, h1.i_2 completer) {
        this.kind = kind;
        this.cameraX = cameraX;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
