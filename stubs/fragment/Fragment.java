// Stand-in for androidx's Fragment, as permission results reach it.
package fragment;

/** Takes the results of a permission request. */
public abstract class Fragment {
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
