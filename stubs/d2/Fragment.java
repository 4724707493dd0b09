// Stand-in for androidx's Fragment.
package d2;

import android.content.Intent;

/** As activity and permission results reach it. */
public abstract class Fragment {
    /**
     * Abstract here; androidx's Fragment gives both methods empty default bodies.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
