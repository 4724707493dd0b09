package app.command;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Merged by the shrinker from several small classes, told apart by kind. Kind 29 handles the
 * "apths/settings" channel for the activity it holds: openAppSettings opens this app's page in
 * the phone's settings, where the user can allow the Nearby devices access that the watch
 * import asks for.
 */
public final class FlushTask implements zc.n_2 {
    public final Object target;
    public final int kind;

    public FlushTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(zc.m_2 call, zc.o result) {
        if (!"openAppSettings".equals(call.a)) {
            ((yc.i_2) result).a();
            return;
        }
        Activity activity = (Activity) target;
        try {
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
