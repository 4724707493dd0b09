// Stand-in for androidx's FragmentManager.LaunchedFragmentInfo.
package d2;

/** The fragment's who and request code. */
public class FragmentRecord {
    public final String who;
    public final int requestCode;

    public FragmentRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
