/*
 * Runnable whose branch is chosen by kind. Kind 0 reports an auth step's result to that step's
 * listener. Kind 1 advances a blood pressure progress value. Any other kind either retries a
 * connect request once or delivers the request's result. target holds the object that each branch
 * casts to, and arg holds the value the branch passes on or updates.
 */
package app.bluetooth.auth;

import app.media.dispatch.StepListener;

import connect.ConnectRequest;
import connect.DeviceUtil;
import connect.ParcelBackedValue;
import connect.RequestHolder;

import health.BloodPressureData;

public final class DelayedTask implements Runnable {
    public final int kind;
    public Object target;
    public int arg;

    public DelayedTask(Object obj, int i, int kind) {
        this.kind = kind;
        target = obj;
        arg = i;
    }

    /**
     * Selects kind 1 and leaves target null and arg zero. target must be assigned before run,
     * because branch 1 casts it and writes through it.
     */
    public DelayedTask() {
        this.kind = 1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    AuthStep step = (AuthStep) target;
                    StepListener listener = step.listener;
                    if (listener != null) {
                        // Any Throwable from the listener is caught and printed, so a failing
                        // callback never escapes run.
                        listener.onStep(arg, step.result);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;
            case 1:
                // Each run adds 2 before storing, so from a start of 0 successive runs store 2, 4,
                // 6.
                arg += 2;
                ((BloodPressureData) this.target).progress = arg;
                break;
            default:
                RequestHolder holder = (RequestHolder) target;
                ConnectRequest request = holder.request;
                ParcelBackedValue buffer = request.value;
                // Retry once: close and connect again instead of reporting the result
                if (buffer.autoRetry && buffer.state != 1) {
                    // The flag is cleared before reconnecting, so if this same buffer comes back
                    // with the flag still off, its result is reported rather than retried again.
                    buffer.autoRetry = false;
                    DeviceUtil util = DeviceUtil.getInstance();
                    try {
                        // Failures from close and connect are swallowed, so the retry path never
                        // throws out of run.
                        util.close(request.handle);
                    } catch (Exception ignored) {
                    }
                    try {
                        util.connect(request.target, request.value, request.handle, request.listener);
                    } catch (Exception ignored) {
                    }
                } else {
                    // The result is delivered directly when retry is off or when state is 1.
                    request.onResult(arg);
                }
                break;
        }
    }
}
