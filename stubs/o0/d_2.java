package o0;

/**
 * Stand-in for a CameraX task by kind: 12 takes a capture-result listener (b) off its camera
 * control (a); 13 hands an observable's (a) current value to a completer (b).
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((r.m_2) a).r((r.m0) b);
        } else {
            ((h1.i_2) b).set(((k6.a_2) a).u);
        }
    }
}
