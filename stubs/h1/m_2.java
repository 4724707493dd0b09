package h1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX Concurrent's ResolvableFuture: a future completed once from outside, with
 * a value or a failure; listeners added later run at once.
 */
public final class m_2 implements r7.w_2 {
    public boolean done;
    public Object value;
    public Throwable failure;
    final List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result, null);
    }

    public boolean setException(Throwable error) {
        return complete(null, error);
    }

    boolean complete(Object result, Throwable error) {
        List<Object[]> waiting;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }
}
