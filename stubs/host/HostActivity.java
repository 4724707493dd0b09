package host;

import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import app.support.ActivityProvider;
import app.support.ComponentHost;
import app.support.FullyDrawnReporter;
import app.support.ResultRegistry;

import java.util.function.Supplier;

/**
 * Stand-in for androidx's ComponentActivity: a real Activity with the activity-result registration
 * (n = registerForActivityResult) that the permission prompt goes through, and the parts of
 * ComponentActivity and FragmentActivity that app/support reads.
 */
public class HostActivity extends ComponentHost implements LifecycleOwner {
    public final SparseArray<Object[]> registrations = new SparseArray<>();
    public int nextRequestCode = 0x10000;
    /** The activity's lifecycle. */
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** The lifecycle of the activity's fragments, stopped when their state is saved. */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** Runs the fully-drawn report on the next draw. */
    public final FullyDrawnReporter fullyDrawnReporter = new FullyDrawnReporter(this);
    /** The context made available to the activity's listeners. */
    public final ContextHolder fragmentHolder = new ContextHolder();
    /** The activity results of keyed registrations, saved with the activity's state. */
    public final ResultRegistry registry = new ResultRegistry();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Object readyState;

    /** Whether the activity has reported being fully drawn: made on first use by ActivityProvider kind 0. */
    public final Supplier<Object> readyProvider = () -> {
        synchronized (this) {
            if (readyState == null) {
                readyState = new ActivityProvider(this, 0).provide();
            }
            return readyState;
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The view models that live as long as the activity, not just one configuration of it. */
    public ViewModelStore getSavedStateHost() {
        return viewModelStore;
    }

    /** Runs the fragment transactions still pending; true while there were any. */
    public static boolean hasPendingWork(FragmentManager fragmentManager) {
        return fragmentManager.executePendingTransactions();
    }

    /**
     * Registers contract and callback; the returned launcher starts them under one request code.
     */
    public final f.f_2 n(d2.c0_2 contract, f.b_2 callback) {
        int requestCode = nextRequestCode++;
        registrations.put(requestCode, new Object[] {contract, callback});
        return new f.f_2(this, requestCode);
    }

    /**
     * Every launch is sent as a permission request built from the contract's permission extra,
     * whatever intent the contract makes; androidx's registry starts intents of other actions as
     * activities for result.
     */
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
        // The callback gets the result at once, in any lifecycle state; androidx's registry keeps
        // it pending until the registering owner is at least started.
        Object result = ((d2.c0_2) registration[0]).parseResult(RESULT_OK, data);
        ((f.b_2) registration[1]).h(result);
    }
}
