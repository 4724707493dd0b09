/*
 * Keeps one target object and a kind number and implements many callback interfaces at once. Each
 * interface method casts target to the type it expects, and where several uses share one method it
 * switches on kind to pick the branch. Target's type must fit the kind chosen at construction,
 * because every branch casts without a check and a mismatch throws ClassCastException. The
 * branches cover a permission result that re-runs a held WatchReadTask, a key-event JSON reply,
 * no-argument reflective construction, queueing marshalled bundles, image-reader callbacks, and
 * several steps that set up futures and return a label string.
 */
package app.drasalia;

import app.core.MediaCodecHelper;
import app.task.a1_2;

import android.os.Build;
import android.util.Log;

import e0.f0;
import e0.h2_2;
import e0.l1;
import e0.m1_2;
import e0.v1_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import n7.d0_2;
import n7.g0_2;
import n7.w0_2;

import org.json.JSONException;
import org.json.JSONObject;

import r.j2_2;
import r.k0_2;
import r.m0;

import r7.w_2;

import t3.s0_2;

import v0.l0_2;

import w4.b0_2;

import x3.t_2;

import y.f1_2;
import y.i1_2;
import y.v_2;

/**
 * @desc 多个回调接口的合并实现，按 kind 选择处理分支
 */

public final class CallbackDispatcher implements f.b_2, h1.j_2, i0.a_2, l1, t_2, fb.a_2, t4.n_2, u7.o, w3.f_2, zc.c_2 {

    /**
     * Set once in the constructor; each callback casts it to the type its branch needs.
     */
    public final Object target;

    /**
     * Chooses the branch in accept, apply, c, f and j; any value without its own case falls to
     * that method's default branch, so kind 3 passed to accept takes the d0_2 path.
     */
    public final int kind;

    /**
     * Always uses kind 15, which is the branch of j that casts target to h2_2; the capture
     * argument is not stored.
     */
    public CallbackDispatcher(l0_2 capture, h2_2 target) {

        this.kind = 15;
        this.target = target;
    }

    public CallbackDispatcher(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(long timeUs, w3.s_2 buffer) {
        y4.a_2.f(timeUs, buffer, ((s5.j_2) this.target).L);
    }

    @Override
    public void h(Object result) {
        // 权限申请结果的回调

        WatchImportHandler owner = (WatchImportHandler) this.target;
        // The result is read as a map, but only the live permission checks below decide the
        // outcome.
        Map grants = (Map) result;
        WatchReadTask pending = owner.pendingRetry;
        // Clears the held task before the checks, so a denied request drops it and a later result
        // cannot run it a second time.
        owner.pendingRetry = null;

        // Below SDK 31 only fine location is checked; from SDK 31 both the scan and connect
        // permissions are checked, so SDK 30 gives one entry and SDK 33 gives two.
        String[] neededPermission = Build.VERSION.SDK_INT < 31 ?
                new String[]{"android.permission.ACCESS_FINE_LOCATION"} :
                new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"} ;

        int length = neededPermission.length;

        for(int i = 0; i < length; ++i) {
            String permission = neededPermission[i];
            // The first permission with a nonzero result fails the operation and returns, so the
            // held task does not run.
            if (a.a_2.h(owner.activity, permission) != 0) {
                owner.failOperation("permission", "Allow Nearby devices access to find and read your watch.");
                return;
            }
        }

        if (pending != null) {
            pending.invoke(); // 权限满足后重新执行被挂起的任务
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind){
            case 16: {
                v5.h_2 queue = (v5.h_2) this.target;
                v5.a_2 item = (v5.a_2) value;
                long time = item.b;
                g0_2 items = item.a;
                byte[] data = MediaCodecHelper.marshalBundles(item.c, items);
                v5.g_2 entry = new v5.g_2(time, data);
                queue.c.add(entry);
                long threshold = queue.j;
                // Example: a threshold of 1000 with item.d of 999 only queues the entry, while
                // item.d of 1000 also passes it to f; the one sentinel threshold value passes
                // every entry.
                if (threshold == -9223372036854775807L || item.d >= threshold) {
                    queue.f(entry);
                }
                return;
            }
            default:
                ((d0_2) this.target).b((v5.a_2) value);
                return;
        }
    }

    @Override
    public w_2 apply(Object value) {

        switch (this.kind){
            case 5: {
                k0_2 source = (k0_2) this.target;
                Boolean enabled = (Boolean) value;
                w_2 future;
                if (Boolean.TRUE.equals(enabled)) {
                    long duration = source.g;
                    ScheduledExecutorService scheduler = source.c;
                    r.m_2 control = source.d;
                    r.g0_2 checker = new r.g0_2(1);
                    // Integer division that drops the remainder, so 3,000,000,000 gives 3000 and
                    // 999,999 gives 0.
                    long durationMillis = duration / 1000000L;
                    m0 listener = new m0(checker);
                    // The listener is added to control first, and removal is attached to the
                    // listener's result future, so the listener is taken off again on control's
                    // executor when that future finishes.
                    control.q(listener);
                    o0.d_2 removal = new o0.d_2(12, control, listener);
                    h0.l_2 executor = control.c;
                    h1.l_2 resultFuture = listener.b;
                    resultFuture.t.a(removal, executor);
                    future = g0.p_2.t(new i0.f_2(resultFuture, scheduler, durationMillis, 1));
                } else {
                    // A false or null value skips the listener and timeout setup altogether.
                    future = i0.m_2.u;
                }
                return future;
            }
            default:
                return (w_2) ((cf.b_2) this.target).a(value);
        }

    }

    @Override
    public w0_2 b(int rendererIndex, s0_2 group, int[] support) {
        t4.j_2 params = (t4.j_2) this.target;
        d0_2 builder = g0_2.m();

        // One entry is built per index below group.a, so support needs at least group.a items or
        // the loop throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < group.a; index++) {
            builder.b(new t4.g_2(rendererIndex, group, index, params, support[index]));
        }

        return builder.f();
    }

    @Override
    public void c(m1_2 reader) {

        switch (this.kind){
            case 7: {
                j2_2 control = (j2_2) this.target;
                try {
                    f1_2 image = reader.acquireLatestImage();
                    // A null image means there was nothing new to read, and it is not passed on.
                    if (image != null) {
                        control.c.j(image);
                    }
                } catch (IllegalStateException exception) {
                    h0.k_2.k("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + exception.getMessage());
                }
                return;
            }
            default: {
                i1_2 pipeline = (i1_2) this.target;
                // The counter rises under pipeline.s before the reader is handed to d, so code
                // that holds the same lock sees the new count first.
                synchronized (pipeline.s) {
                    pipeline.u++;
                }

                pipeline.d(reader);
                return;
            }
        }

    }

    @Override
    public void d(Object value) {

        ArrayList items = (ArrayList) this.target;
        ((r9.a_2) value).s(items);
    }

    @Override
    public void e(Object reply) {
        CallbackDispatcher outer = (CallbackDispatcher) this.target;
        boolean handled = false;
        // A null reply or a reply whose JSON cannot be read leaves handled false, so the outer
        // target is still called once.
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException exception) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + exception);
            }
        }

        ((jd.d0_2) outer.target).f(handled);
    }

    @Override
    public Object f() {

        int kind = this.kind;
        Object target = this.target;
        switch (kind){
            case 13: {
                Constructor constructor = (Constructor) target;
                Object instance = null;

                try {
                    // A null argument array is accepted for a constructor that takes no
                    // parameters.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException exception) {
                    // Only InstantiationException is wrapped and thrown here; the other two
                    // failures go to j9.k_2.m, and if that call returns, null is returned.
                    throw new RuntimeException("Failed to invoke constructor '" + x7.c_2.b(constructor) + "' with no args", exception);
                } catch (InvocationTargetException exception) {
                    j9.k_2.m("Failed to invoke constructor '" + x7.c_2.b(constructor) + "' with no args", exception.getCause());
                } catch (IllegalAccessException exception) {
                    h0.k_2 accessor = x7.c_2.a;
                    j9.k_2.m("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", exception);
                }
                return instance;
            }
            default: {
                Class type = (Class) target;

                try {
                    return u7.t_2.a.a(type);
                } catch (Exception exception) {
                    // Any failure of the type-based creation is rethrown as a RuntimeException
                    // that names the type.
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
                }
            }
        }

    }

    @Override
    public Object j(h1.i_2 completer) {
        switch (this.kind){
            case 3: {
                r.m_2 control = (r.m_2) this.target;
                try {
                    control.c.execute(new r.f_2(control, completer, 1));
                } catch (RejectedExecutionException exception) {
                    // If the executor refuses the task, the completer gets an exception rather
                    // than a value, and the label is still returned.
                    completer.c(new RuntimeException("Unable to check if repeating request is available. Camera executor shut down."));
                }
                return "isRepeatingRequestAvailable";
            }
            case 6: {
                k6.a_2 holder = (k6.a_2) this.target;
                ((Executor) holder.t).execute(new o0.d_2(13, holder, completer));
                return "FetchData for CameraAvailability";
            }
            case 15: {
                h2_2 builder = (h2_2) this.target;
                // The completer's hash code is stored under the stream-update key, and the same
                // hash also forms the label, so 255 ends the label with "[0xff]".
                Integer tag = completer.hashCode();
                ((v1_2) builder.b.g).a.put("androidx.camera.video.VideoCapture.streamUpdate", tag);
                // The completed flag is shared by the callback and the cancel listener so that
                // both see the same state.
                AtomicBoolean completed = new AtomicBoolean(false);
                v0.g0_2 callback = new v0.g0_2(completed, completer, builder);
                completer.a(new a1_2(completed, builder, callback, 28), a.a_2.s());
                builder.b.b(callback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                        Integer.valueOf(completer.hashCode()));
            }
            default: {
                v_2 cameraX = (v_2) this.target;
                cameraX.n.e();
                e0.m0 repository = cameraX.a_3;
                Object lock = repository.a;
                w_2 deinitFuture;
                // The whole check-and-release runs under the repository lock, so two shutdown
                // calls cannot both create a deinit future.
                synchronized (lock) {
                    boolean empty = repository.b.isEmpty();
                    deinitFuture = repository.d;
                    // With no cameras, the existing deinit future is reused, or the shared default
                    // from i0.m_2.u is used when there is none.
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = i0.m_2.u;
                        }
                    } else {
                        // The completer and its future are created only once; later calls reuse
                        // repository.d.
                        if (deinitFuture == null) {
                            h1.i_2 deinitCompleter = new h1.i_2();
                            deinitCompleter.c = new h1.m_2();
                            h1.l_2 pending = new h1.l_2(deinitCompleter);
                            deinitFuture = pending;
                            deinitCompleter.b = pending;
                            deinitCompleter.a = r.g_2.class;
                            try {
                                synchronized (repository.a) {
                                    repository.e = deinitCompleter;
                                }
                                deinitCompleter.a = "CameraRepository-deinit";
                            } catch (Exception exception) {
                                pending.b(exception);
                            }
                            repository.d = pending;
                        }
                        // Every camera is copied into c before release starts, and b is cleared
                        // afterwards, so no camera stays in b once this block ends.
                        repository.c.addAll(repository.b.values());
                        for (f0 camera : (Collection<f0>) repository.b.values()) {
                            camera.release().a(new db.b_2(4, repository, camera), a.a_2.s());
                        }
                        repository.b.clear();
                    }
                }
                // The completer is only linked once the deinit future finishes, and that step runs
                // on cameraX.d.
                deinitFuture.a(new b0_2(6, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
            }
        }

    }
}
