package d2;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx's ActivityResultContracts; kind 2 is RequestMultiplePermissions: the input
 * is the permissions asked for, the result a Map from each permission to whether it was granted.
 */
public final class c0_2 {
    public static final String ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind gets the permission request intent here, as androidx's RequestMultiplePermissions
     * builds it.
     */
    public final Intent createIntent(Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
    }

    /**
     * A cancelled request (no grant results) grants nothing.
     */
    public final Object parseResult(int resultCode, Intent intent) {
        LinkedHashMap<String, Boolean> grants = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return grants;
        }
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || results == null) {
            return grants;
        }
        // androidx drops null permissions and pairs the arrays only up to the shorter one; this
        // loop reads a result for every permission.
        for (int i = 0; i < permissions.length; i++) {
            grants.put(permissions[i], results[i] == 0);
        }
        return grants;
    }
}
