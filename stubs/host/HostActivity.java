package host;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Stand-in for androidx's ComponentActivity: a real Activity with the activity-result registration
 * (n = registerForActivityResult) that the permission prompt goes through.
 */
public class HostActivity extends Activity {
    public final SparseArray<Object[]> registrations = new SparseArray<>();
    public int nextRequestCode = 0x10000;

    /**
     * Registers contract and callback; the returned launcher starts them under one request code.
     */
    public final f.f_2 n(d2.c0_2 contract, f.b_2 callback) {
        int requestCode = nextRequestCode++;
        registrations.put(requestCode, new Object[] {contract, callback});
        return new f.f_2(this, requestCode);
    }

    public final void launch(int requestCode, Object input) {
        d2.c0_2 contract = (d2.c0_2) registrations.get(requestCode)[0];
        Intent intent = contract.createIntent(input);
        requestPermissions(intent.getStringArrayExtra(d2.c0_2.EXTRA_PERMISSIONS), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] registration = registrations.get(requestCode);
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Intent data = new Intent()
                .putExtra(d2.c0_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(d2.c0_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        Object result = ((d2.c0_2) registration[0]).parseResult(RESULT_OK, data);
        ((f.b_2) registration[1]).h(result);
    }
}
