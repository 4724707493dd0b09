package i0;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's immediate future: one that already holds its value; u holds null.
 */
public final class m_2 implements r7.w_2 {
    public static final m_2 u = new m_2(null);

    public final Object value;

    public m_2(Object value) {
        this.value = value;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
