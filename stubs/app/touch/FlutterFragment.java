package app.touch;

import android.app.Fragment;

/**
 * Stand-in for Flutter's FlutterFragment: the fragment that holds the engine's delegate.
 */
public class FlutterFragment extends Fragment {
    /**
     * Made at construction here, while Flutter's fragment creates its delegate only in onAttach.
     */
    public final ViewOwner delegate = new ViewOwner();
}
