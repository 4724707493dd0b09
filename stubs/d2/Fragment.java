package d2;

import android.content.Intent;

/** Stand-in for androidx's Fragment, as activity results reach it. */
public abstract class Fragment {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
