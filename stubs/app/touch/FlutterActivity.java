package app.touch;

import android.os.Bundle;

import engine.FlutterEngine;
import runtime.FlutterRuntimeHolder;

/**
 * Stand-in for Flutter's FlutterFragmentActivity. It holds a FlutterFragment under the tag
 * "flutter_fragment", creates the engine (no Dart VM: only its messenger and plugin registry) and
 * calls configureFlutterEngine while the activity is created, so that activity-result
 * registrations happen before it starts; when the activity is destroyed it calls
 * cleanUpFlutterEngine and lets the engine go.
 */
public class FlutterActivity extends host.HostActivity {
    public static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    public FlutterFragment flutterFragment;
    public final FragmentController fragmentController = new FragmentController();
    public FlutterEngine flutterEngine;

    /**
     * Stand-in for androidx's FragmentController: host is the activity's fragment host.
     */
    public final class FragmentController {
        public final Object host = new FlutterRuntimeHolder(getFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterFragment = (FlutterFragment) getFragmentManager().findFragmentByTag(TAG_FLUTTER_FRAGMENT);
        if (flutterFragment == null) {
            flutterFragment = new FlutterFragment();
            // Added without a view through the platform fragment manager and committed at once,
            // unlike FlutterFragmentActivity, which adds it to a container view through AndroidX's
            // manager with commit.
            getFragmentManager().beginTransaction().add(flutterFragment, TAG_FLUTTER_FRAGMENT).commitNow();
        }
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            cleanUpFlutterEngine(flutterEngine);
            flutterEngine.destroy();
            flutterEngine = null;
        }
        super.onDestroy();
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine engine) {
    }
}
