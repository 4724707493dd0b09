package r;

/**
 * Stand-in for a CameraX camera-control task: kind 1 tells completer whether a repeating request
 * is running.
 */
public final class f_2 implements Runnable {
    public final m_2 control;
    public final h1.i_2 completer;
    public final int kind;

    public f_2(m_2 control, h1.i_2 completer, int kind) {
        this.control = control;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(control.e);
    }
}
