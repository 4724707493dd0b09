/*
 * One class whose target and kind fields each role reads differently. accept casts target to a
 * status result, onMethodCall casts it to an Activity, and the two-argument constructor stores a
 * callback there with kind 22. Each method assumes the matching construction, and none of them
 * checks kind.
 */
package app.command;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.bluetooth.callback.CallbackAction;
import app.protocol.StatusInfo;

import bluetooth.callbacks.BluetoothCallback;

/**
 * Merged by the shrinker from several small classes, told apart by kind. Kind 29 handles the
 * "apths/settings" channel for the activity it holds: openAppSettings opens this app's page in
 * the phone's settings, where the user can allow the Nearby devices access that the watch
 * import asks for. Kind 23 replays a status result to a Bluetooth listener. Kind 22, made with a
 * file system and a callback, hands the callback the listing of the file system's root.
 */
public final class FlushTask implements zc.n_2, CallbackAction {
    public final Object target;
    public final int kind;

    public FlushTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 23: the status result in target, replayed to one listener. */
    @Override
    public final void accept(Object listener) {
        ((BluetoothCallback) listener).onResult((StatusInfo) target);
    }

    /**
     * Kind 22: the listing of a watch's FAT root goes to callback (kept in target) once the file
     * system has read it.
     */
    public FlushTask(Object owner, ble.callback.ResultCallback callback) {
        // owner is not kept; only the callback is stored, in target.
        this(callback, 22);
    }

    @Override
    public final void onMethodCall(zc.m_2 call, zc.o result) {
        // Every method other than openAppSettings goes to result's a, and nothing else happens.
        if (!"openAppSettings".equals(call.a)) {
            ((yc.i_2) result).a();
            return;
        }
        Activity activity = (Activity) target;
        // A RuntimeException from startActivity, such as an ActivityNotFoundException when nothing
        // handles the intent, is caught. It is reported through b with the code
        // settings_unavailable instead of reaching the caller.
        try {
            // The package URI names this app, so the details page opens for it rather than a
            // general list.
            activity.startActivity(new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)
            ));
            ((yc.i_2) result).c(null);
        } catch (RuntimeException e) {
            ((yc.i_2) result).b(
                    "settings_unavailable",
                    "The phone's app settings could not be opened.",
                    null
            );
        }
    }
}
