// Stand-in for androidx's Fragment.
package d2;

import android.content.Intent;

/** As activity results reach it. */
public abstract class Fragment {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
