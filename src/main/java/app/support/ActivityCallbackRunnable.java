/*
 * Runs one of two activity actions chosen by type: type 0 rebuilds the host activity's options
 * menu, and any other type passes the activity to ComponentHost.reportFullyDrawnCompat.
 * ActivityProvider builds a type 1 instance as the fallback of its deferred callback.
 */
package app.support;

import host.HostActivity;

public final class ActivityCallbackRunnable implements Runnable {

    public final int type;

    public final HostActivity activity;


    public ActivityCallbackRunnable(HostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        int selected = this.type;
        switch (selected) {
            case 0: {
                this.activity.invalidateOptionsMenu();
                break;
            }
            default: {
                ComponentHost.reportFullyDrawnCompat(this.activity);
            }
        }
    }
}
