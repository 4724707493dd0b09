/*
 * Drives device authentication for command 19. If the shared holder already reports success, the
 * step finishes with 0. Otherwise it builds a new RcspAuth on the shared AuthDataHandler,
 * registers an AuthTask for the device, sends a fixed command frame, and schedules a follow-up
 * task 500 ms later. All state lives in the static RcspAuthHolder.auth object, so every instance
 * shares one authenticated flag, GATT handle and RcspAuth. Command 0 fails with -1, while command
 * 2 and unknown commands return without calling finish.
 */
package app.bluetooth.auth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.util.Log;

import app.browse.AuthTask;
import app.dispatch.ActionHandler;
import app.media.dispatch.StepListener;
import app.task.DispatchTask;

import com.jieli.jl_rcsp.impl.RcspAuth;

import util.DeviceUtil;

import device.auth.AuthDataHandler;
import device.auth.RcspAuthHolder;

import util.FsLog;

import java.util.Locale;
import java.util.Map;

public final class DeviceAuthStep extends AuthStep {
    public static final String TAG = DeviceAuthStep.class.getSimpleName() + "-杰理-";

    public DeviceAuthStep(StepListener listener) {
        super(listener);
    }

    @Override
    public final void processRequest() {
        Log.e(TAG, "杰理设备认证 -- processRequest : " + session.command);
        switch (session.command) {
            case 0:
                finish(-1);
                return;
            case 2:
            default:
                return;
            case 19:
                AuthDataHandler authDataHandler = RcspAuthHolder.auth;
                // A previous success short-circuits the whole exchange, and nothing is sent to the
                // device.
                if (authDataHandler.authenticated) {
                    Log.e(TAG, "杰理设备认证已通过");
                    finish(0);
                    return;
                }
                (authDataHandler.gatt = session.gatt).getDevice();
                BluetoothDevice device = session.device;
                // The handler wraps this step and is installed as the holder's callback below.
                ActionHandler actionHandler = new ActionHandler(this, 15);
                // The holder's state is reset before the new RcspAuth is built, so each exchange
                // starts unauthenticated with notified set and the new callback in place.
                authDataHandler.authenticated = false;
                if (authDataHandler.rcspAuth != null) {
                    authDataHandler.rcspAuth = null;
                }
                RcspAuth rcspAuth = new RcspAuth(authDataHandler, authDataHandler);
                authDataHandler.rcspAuth = rcspAuth;
                authDataHandler.notified = true;
                authDataHandler.callback = actionHandler;
                // When a is set, any task stored under this device's address in d is removed.
                if (device != null && rcspAuth.a) {
                    rcspAuth.d.remove(device.getAddress());
                }
                Log.e(AuthDataHandler.TAG, "STEP.1.....==========>>>-RcspAuth.startAuth(device)- 调用设备认证 ");
                // rcspAuth2 is the same instance that was just stored on the holder.
                RcspAuth rcspAuth2 = authDataHandler.rcspAuth;
                Handler handler = rcspAuth2.e;
                Map<String, AuthTask> map = rcspAuth2.d;
                if (device != null && rcspAuth2.a) {
                    if (map.containsKey(device.getAddress())) {
                        AuthTask authTask = map.get(device.getAddress());
                        // If the existing task is already authenticated, or message 18 is queued
                        // on the handler, the method returns without finishing the step. Otherwise
                        // the old task is removed and replaced.
                        if (authTask != null && (authTask.authDevice || handler.hasMessages(18))) {
                            FsLog.error("RcspAuth", "startAuth", "The device has been certified or certification of device is in progress.");
                            return;
                        }
                        map.remove(device.getAddress());
                    }
                    FsLog.info("RcspAuth", "startAuth", "device : " + DeviceUtil.describe(device));
                    AuthTask authTask2 = new AuthTask();
                    authTask2.device = device;
                    // Each attempt gets fresh random data, stored in the task and keyed by the
                    // device address.
                    authTask2.randomData = rcspAuth2.getRandomAuthData();
                    map.put(device.getAddress(), authTask2);

                    // Parse the hex command into bytes, two characters per byte
                    String hex = "FEDCBAC00600020001EF".replace(" ", "").toUpperCase(Locale.US);
                    // Integer division means an odd trailing character would be dropped.
                    int length = hex.length() / 2;
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        // Each pair of characters becomes one byte. For example, the pair AB
                        // decodes to 171 and is stored as the signed byte -85.
                        bytes[i] = (byte) (Integer.decode("0x" + hex.substring(pos, pos + 1) + hex.substring(pos + 1, pos + 2))
                                .intValue() & 0xff);
                    }
                    AuthDataHandler.sendAuthData(bytes);
                    // The follow-up DispatchTask, with code 29, receives the device and the task
                    // just registered.
                    handler.postDelayed(new DispatchTask(rcspAuth2, device, authTask2, 29), 500L);
                }
                return;
        }
    }
}
