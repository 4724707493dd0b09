/*
 * Bridges several unrelated callback interfaces behind one class whose behaviour is picked by the
 * integer variant fixed at construction. onEvent reacts to loader events: it checks that a tag
 * still belongs to its factory's current handler, then posts a report to a renderer's handler,
 * releases the renderer, or flags a failed load. handle unpacks positional arguments from a
 * message list, runs one camera, image, reading or query operation, and replies with either the
 * success payload or an error list. Static helpers perform a health-service binder call and build
 * and throw formatted exceptions.
 */
package app.session;

import app.audio.AudioConfig;
import app.audio.Creator;
import app.audio.EventWrapper;
import app.audio.Factory;
import app.audio.FormatInfo;
import app.audio.HandlerHolder;
import app.audio.Policy;
import app.audio.Renderer;
import app.audio.Tag;
import app.bridge.Image;
import app.bridge.Input;
import app.bridge.Reading;
import app.bridge.Results;
import app.camera.CameraInfo;
import app.camera.KeyParam;
import app.capture.CameraSession;
import channel.Callback;
import app.command.CommandException;
import app.command.StateKind;
import app.command.StateValue;
import app.common.Constants;
import app.common.Listener;
import app.convert.KeyConverter;
import app.dispatch.CallbackDispatcher;
import app.entry.Entry;
import app.extractor.Extractor;
import app.extractor.ExtractorProvider;
import app.fragment.FragmentException;
import app.health.HealthDataServiceProxy;
import app.ids.Ids;
import mapper.Mapper;
import result.Result;
import app.pending.PendingRequest;
import app.primary.FirstExtractor;
import app.query.QueryRunner;
import app.secondary.SecondExtractor;
import app.task.Releasable;
import app.task.TaskRunner;
import util.HexUtil;

import android.hardware.camera2.CaptureRequest;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResultDispatcher implements Listener, Mapper, ExtractorProvider, Callback {
    /**
     * Fixed at construction; onEvent uses 2 to 5, getExtractors 17, handle 22 to 28, and
     * every other value goes to the default case.
     */
    public final int variant;

    // Performs binder transaction 1 on the health data service and reads an int reply.
    public static Integer queryInt(IInterface iInterface) throws RemoteException {
        HealthDataServiceProxy healthDataService = (HealthDataServiceProxy) iInterface;
        // Fails with NullPointerException on a null service before any Parcel is taken from the
        // pool.
        healthDataService.getClass();
        // Both parcels come from the shared pool and are recycled in the finally block, reply
        // first, so they go back even when transact or readException throws.
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            // Transaction code 1 with flags 0 is a blocking two-way call, so the reply parcel is
            // filled before transact returns.
            healthDataService.remote.transact(1, obtain, obtain2, 0);
            // readException must come first: it rethrows any exception the service wrote into the
            // reply, and only after that is the int read from the remaining data.
            obtain2.readException();
            return Integer.valueOf(obtain2.readInt());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public static LogSessionId noneSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Every helper below always throws, so its void return is never reached; e.g.
     * throwDataException("a", "b") throws a RuntimeException with message "a : Data exception :
     * b".
     */
    public static void throwDataException(Object obj, Object obj2) {
        throw new RuntimeException(obj + " : Data exception : " + obj2);
    }

    /**
     * The prefix comes first and obj is appended after it, so ("x", "id=") gives "id=x"; a null
     * obj appends "null".
     */
    public static void throwRuntimeWithMessage(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    /**
     * Arguments are appended in order with no separators, so callers must put any spaces or
     * punctuation into the strings themselves.
     */
    public static void throwIllegalArgumentWithTwo(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append((Object) obj);
        sb.append((Object) obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append((Object) obj);
        sb.append((Object) obj2);
        sb.append((Object) obj3);
        sb.append((Object) obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithFive(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append((Object) obj);
        sb.append((Object) obj2);
        sb.append((Object) obj3);
        sb.append((Object) obj4);
        sb.append((Object) obj5);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * No separator is inserted between the two objects, so ("A", " not attached") yields "Fragment
     * A not attached".
     */
    public static void throwFragmentException(Object obj, Object obj2) {
        throw new FragmentException("Fragment " + obj + obj2);
    }

    public static void throwIllegalStateWithTwo(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append((Object) obj);
        sb.append((Object) obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateConcat(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentConcat(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public ResultDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public void onEvent(Object obj) {
        // Cases 2 to 5 cast obj to Tag and the default case casts it to EventWrapper; passing the
        // other type throws ClassCastException.
        switch (this.variant) {
            case 2:
                Tag eventWrapper = (Tag) obj;
                Factory factory = eventWrapper.factory;
                // Events from a tag other than the factory's current handler are dropped, as is
                // every event when no callback is registered.
                if (!eventWrapper.equals(factory.currentEmsgHandler) || factory.callback == null) {
                    return;
                }
                FormatInfo chunk = factory.loadable;
                int bytesTransferred = chunk.bytesTransferred;
                // Sentinel used when the duration cannot be computed.
                long duration = -9223372036854775807L;
                // A bytesTransferred of -1 leaves the sentinel (Long.MIN_VALUE + 1) in place.
                // Otherwise the frame count is total bytes divided by it, truncated: 1000 bytes at
                // 4 per frame gives 250 frames.
                if (bytesTransferred != -1) {
                    long frames = chunk.input.totalBytes / bytesTransferred;
                    AudioConfig audioConfig = factory.output;
                    // Throws NullPointerException when output is null, before the sample rate is
                    // read.
                    audioConfig.getClass();
                    duration = Constants.framesToMicros(audioConfig.track.getSampleRate(), frames);
                }
                // Elapsed time uses elapsedRealtime, the monotonic clock since boot, so wall-clock
                // changes do not skew it.
                long elapsedMs = SystemClock.elapsedRealtime() - factory.startTimeMs;
                CallbackDispatcher dispatcher = factory.callback;
                int totalBytes = factory.loadable.input.totalBytes;
                long microsToMillis = Constants.microsToMillis(duration);
                // The dispatcher's target must be a Renderer; its HandlerHolder supplies the
                // thread the report runs on.
                HandlerHolder holder = ((Renderer) dispatcher.target).handlerHolder;
                Handler handler = holder.handler;
                // With no handler the report is discarded rather than run on the calling thread.
                if (handler != null) {
                    // The Creator carries the byte count, the duration in ms and the elapsed ms,
                    // and it runs later on the handler's thread, not during this call.
                    handler.post(new Creator(holder, totalBytes, microsToMillis, elapsedMs));
                    return;
                }
                return;
            case 3:
                Tag eventWrapper2 = (Tag) obj;
                eventWrapper2.getClass();
                // The shared static counter is decremented before the callback check, so it drops
                // for every event of this kind even when nothing is posted.
                Factory.activeCount.getAndDecrement();
                CallbackDispatcher dispatcher2 = eventWrapper2.factory.callback;
                if (dispatcher2 != null) {
                    int index = eventWrapper2.entry.index;
                    Policy eventTime = new Policy();
                    HandlerHolder holder2 = ((Renderer) dispatcher2.target).handlerHolder;
                    Handler handler2 = holder2.handler;
                    if (handler2 != null) {
                        // Posts a Creator built around a fresh Policy with argument 0; nothing
                        // runs if the renderer has no handler.
                        handler2.post(new Creator(holder2, eventTime, 0));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Tag eventWrapper3 = (Tag) obj;
                Factory factory3 = eventWrapper3.factory;
                if (!eventWrapper3.equals(factory3.currentEmsgHandler)) {
                    return;
                }
                CallbackDispatcher dispatcher3 = factory3.callback;
                // Release happens only for the current handler, with a callback registered and
                // needToNotifyResponsePending set; if any condition is missing the event does
                // nothing.
                if (dispatcher3 == null || !factory3.needToNotifyResponsePending) {
                    return;
                }
                Releasable releasable = ((Renderer) dispatcher3.target).releasable;
                if (releasable != null) {
                    releasable.release();
                    return;
                }
                return;
            case 5:
                Tag eventWrapper4 = (Tag) obj;
                Factory factory4 = eventWrapper4.factory;
                if (eventWrapper4.equals(factory4.currentEmsgHandler)) {
                    // Only the current handler can mark the load failed; events from replaced tags
                    // leave the flag untouched.
                    factory4.loadFailed = true;
                    return;
                }
                return;
            default:
                EventWrapper eventWrapper5 = (EventWrapper) obj;
                CallbackDispatcher dispatcher5 = eventWrapper5.entry.callback;
                if (dispatcher5 != null) {
                    // pending is read under the runner's lock, and that lock is released before
                    // the task's own lock is taken, so the two locks are never held together.
                    TaskRunner taskRunner = (Renderer) dispatcher5.target;
                    PendingRequest task;
                    synchronized (taskRunner.lock) {
                        task = taskRunner.pending;
                    }
                    if (task != null) {
                        Object lock = task.lock;
                        synchronized (lock) {
                            // Throws NullPointerException if the pending task has no request; the
                            // check runs while holding the task's lock.
                            task.request.getClass();
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The Entry's value is passed to Ids.wrap and the wrapped object is returned as is; a
        // non-Entry argument throws ClassCastException.
        return Ids.wrap(((Entry) obj).value);
    }

    @Override
    public Extractor[] getExtractors() {
        // A new array and a new extractor are created on each call, so callers never share
        // extractor state; variant 17 gets FirstExtractor, and every other value gets
        // SecondExtractor.
        switch (this.variant) {
            case 17:
                return new Extractor[]{new FirstExtractor()};
            default:
                return new Extractor[]{new SecondExtractor()};
        }
    }

    @Override
    public void handle(Object message, Result result) {
        // Arguments are unpacked before each try block, so a null message, a missing position or a
        // wrong type throws to the caller and no reply is sent; only failures of the operation
        // itself become an error reply.
        switch (this.variant) {
            case 22: {
                message.getClass();
                // Position 0 holds the Input; get(0) on an empty list throws
                // IndexOutOfBoundsException.
                Object arg = ((List) message).get(0);
                arg.getClass();
                Input input = (Input) arg;
                List list;
                try {
                    list = Results.ok(input.read());
                } catch (Throwable e) {
                    // A CommandException reply keeps its code, message and details in that order,
                    // so the receiver reads the error as three positional fields.
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        // Other throwables become the class simple name, toString, and a
                        // cause-and-stack-trace text; e.g. new IllegalStateException("busy") gives
                        // "IllegalStateException" and "java.lang.IllegalStateException: busy".
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                // One reply is sent on each call that reaches this point, whether it succeeded or
                // failed.
                result.reply(list);
                return;
            }
            case 23: {
                message.getClass();
                Object arg = ((List) message).get(0);
                arg.getClass();
                CameraInfo cameraInfo = (CameraInfo) arg;
                List list;
                try {
                    // Camera state is tagged StateKind.CAMERA_STATE so the receiver can tell it
                    // apart from the zoom state that variant 24 sends in the same StateValue
                    // wrapper.
                    list = Results.ok(new StateValue(cameraInfo.getCameraState(), StateKind.CAMERA_STATE));
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
            case 24: {
                message.getClass();
                Object arg = ((List) message).get(0);
                arg.getClass();
                CameraInfo cameraInfo = (CameraInfo) arg;
                List list;
                try {
                    list = Results.ok(new StateValue(cameraInfo.getZoomState(), StateKind.ZOOM_STATE));
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
            case 25: {
                message.getClass();
                List args = (List) message;
                Object arg = args.get(0);
                arg.getClass();
                CameraSession cameraSession = (CameraSession) arg;
                Object arg2 = args.get(1);
                arg2.getClass();
                // Position 1 must hold a camera2 CaptureRequest.Key; it is converted to a KeyParam
                // before the lookup.
                CaptureRequest.Key key = (CaptureRequest.Key) arg2;
                List list;
                try {
                    KeyParam keyParam = KeyConverter.toKeyParam(key);
                    // retrieve is called with null as its second argument, and whatever it
                    // returns, null included, is wrapped as the success value.
                    list = Results.ok(cameraSession.options.retrieve(keyParam, null));
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
            case 26: {
                message.getClass();
                Object arg = ((List) message).get(0);
                arg.getClass();
                Image image = (Image) arg;
                List list;
                try {
                    // Arrays.asList gives a fixed-size list view over the array returned by
                    // getValues, not a copy.
                    list = Results.ok(Arrays.asList(image.getValues()));
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
            case 27: {
                message.getClass();
                Object arg = ((List) message).get(0);
                arg.getClass();
                // The Image is used only as an AutoCloseable; exceptions from close(), checked
                // ones included, are caught and turned into an error reply.
                AutoCloseable closeable = (Image) arg;
                List list;
                try {
                    closeable.close();
                    // A successful close replies with a null success value.
                    list = Results.ok(null);
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
            case 28: {
                message.getClass();
                List args = (List) message;
                Object arg = args.get(0);
                arg.getClass();
                // Positions 0 and 1 are unboxed from Long, so an Integer in either slot throws
                // ClassCastException instead of widening.
                long first = (Long) arg;
                Object arg2 = args.get(1);
                arg2.getClass();
                long second = (Long) arg2;
                Object arg3 = args.get(2);
                arg3.getClass();
                List items = (List) arg3;
                List list;
                try {
                    // Both longs and the item list from position 2 go to QueryRunner.run
                    // unchanged, and its return value is the success payload.
                    list = Results.ok(QueryRunner.run(first, second, items));
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
            default: {
                message.getClass();
                Object arg = ((List) message).get(0);
                arg.getClass();
                // Every variant without its own case lands here, so it expects a Reading at
                // position 0.
                Reading reading = (Reading) arg;
                List list;
                try {
                    // The value is widened to double before wrapping, so the receiver always gets
                    // a floating-point number; an integer 42 becomes 42.0.
                    list = Results.ok((double) reading.value);
                } catch (Throwable e) {
                    if (e instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) e;
                        String errorMessage = error.message;
                        Object details = error.details;
                        values[0] = error.code;
                        values[1] = errorMessage;
                        values[2] = details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                HexUtil.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.reply(list);
                return;
            }
        }
    }

    public ResultDispatcher(Object obj, int i) {
        this.variant = i;
    }
}
