// Stand-in for androidx's FragmentManager.LaunchedFragmentInfo.
package fragment;

/** A fragment that asked for permissions: its who and request code. */
public class PendingRequest {
    public final String who;
    public final int requestCode;

    public PendingRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
