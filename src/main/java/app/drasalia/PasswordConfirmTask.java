/*
 * Starts PIN confirmation with the watch on the main thread once its data service has answered. It
 * drops stale sessions and fails on a nonzero status or a PIN longer than four characters. Next it
 * clears the SDK's shared preferences, stores the clamped MTU and the PIN, installs the password,
 * device and auxiliary listeners, and sends the confirm request. A timeout message is scheduled
 * only when the SDK owns the password timer, and five detecting flags are reset at the end.
 */
package app.drasalia;

import android.content.Context;
import android.text.format.DateFormat;

import app.action.ManagerAction;
import app.core.AppSupport;
import app.core.MediaCodecHelper;
import app.log.LogUtil;
import app.registry.ListenerRegistry;
import com.evmero.protocol.SdkContext;
import kotlin.jvm.internal.Ref;
import prefs.PrefsHolder;

public final class PasswordConfirmTask implements Runnable {
    public final int sessionId;
    public final WatchImportHandler owner;
    public final int status;
    public final String password;
    public final String label;

    public PasswordConfirmTask(int sessionId, WatchImportHandler owner, int status, String password, String label) {
        this.sessionId = sessionId;
        this.owner = owner;
        this.status = status;
        this.password = password;
        this.label = label;
    }

    @Override
    public final void run() {
        int sessionId = this.sessionId;
        WatchImportHandler owner = this.owner;
        int status = this.status;
        String password = this.password;
        String label = this.label;
        if (sessionId != owner.generation || owner.pendingResult == null) {
            return;
        }
        // Any nonzero status fails the operation with the connection code before any SDK state is
        // changed.
        if (status != 0) {
            owner.failOperation("connection", "The watch's data service could not be opened.");
            return;
        }
        // A fresh BooleanRef is created for each attempt, so results of an earlier attempt's
        // holder cannot carry over.
        PasswordResultCallback resultCallback = new PasswordResultCallback(owner, sessionId, new Ref.BooleanRef(), label);
        SdkContext sdkContext = SdkContext.getInstance();
        ResponseCallback responseCallback = new ResponseCallback(owner, sessionId);
        DeviceCallback deviceCallback = new DeviceCallback(owner, sessionId);
        EmptyCallback emptyCallback = new EmptyCallback();
        boolean is24HourFormat = DateFormat.is24HourFormat(owner.activity);
        // Passwords longer than four characters fail the operation here after a log entry.
        // Shorter ones, including an empty one, go on.
        if (password.length() > 4) {
            LogUtil.log("\u5bc6\u7801\u7684\u957f\u5ea6\u5e94\u8be5\u662f4\u4f4d\u6570\u5b57");
            owner.failOperation("invalid_watch", "Select a watch and enter its four-digit PIN.");
            return;
        }
        // Reset before the new request so an earlier confirmation is not read as this one.
        SdkContext.passwordConfirmed = false;
        int mtu = AppSupport.getDeviceMtu();
        Context context = MediaCodecHelper.appContext;
        // The preferences are created lazily in private mode (0) the first time they are needed.
        if (PrefsHolder.preferences == null) {
            PrefsHolder.preferences = context.getSharedPreferences("vpsdk", 0);
        }
        // Drop everything cached for the previous device before storing the new values.
        PrefsHolder.preferences.edit().clear().commit();
        // Clamps the MTU to the range 20 to 512: 0 becomes 20, 600 becomes 512 and 247 stays 247.
        MediaCodecHelper.putIntPref(Math.min(512, Math.max(mtu, 20)), "device_mtu_value");
        MediaCodecHelper.putStringPref(password, "info_device_pwd");
        ListenerRegistry listeners = sdkContext.listeners;
        // The listeners are in place before the confirm request below is sent.
        listeners.passwordListener = resultCallback;
        listeners.deviceListener = deviceCallback;
        listeners.auxiliaryListener = emptyCallback;
        // Sends the confirm operation with the MAC, the PIN, the 24-hour setting and whether the
        // SDK runs its own password timer.
        SdkContext.registry.a("pwd_comfirm_oprate")
                .vp_a(SdkContext.client, sdkContext.mac, responseCallback, password, is24HourFormat, sdkContext.ownPasswordTimer, null);
        sdkContext.listeners.pendingAction = new ManagerAction(sdkContext, 4);
        if (sdkContext.ownPasswordTimer) {
            // The delay is in milliseconds, so a passwordTimeoutSeconds of 10 gives 10000.
            sdkContext.passwordTimeoutHandler.sendEmptyMessageDelayed(9876, sdkContext.passwordTimeoutSeconds * 1000);
        }
        MediaCodecHelper.getInstance(SdkContext.appContext);
        // Each of the five detecting flags is set to false after the request has gone out.
        MediaCodecHelper.putBooleanPref("is_detecting_rate", false);
        MediaCodecHelper.putBooleanPref("is_detecting_bp", false);
        MediaCodecHelper.putBooleanPref("is_detecting_spo2h", false);
        MediaCodecHelper.putBooleanPref("is_detecting_ftg", false);
        MediaCodecHelper.putBooleanPref("is_detecting_beath", false);
    }
}
