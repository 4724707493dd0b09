// Stand-in for Flutter's AccessibilityBridge.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Sends accessibility events for the Flutter view rootAccessibilityView. */
public class AccessibilityBridge {
    public final View rootAccessibilityView;

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
    }

    /** An event of eventType for the virtual view virtualViewId of the root view. */
    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualViewId);
        return event;
    }

    /** Sends event through the view's parent, when the view is attached. */
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        // There is no check that accessibility is enabled; Flutter's bridge returns first when the
        // AccessibilityManager is off.
        if (rootAccessibilityView.getParent() != null) {
            rootAccessibilityView.getParent().requestSendAccessibilityEvent(rootAccessibilityView, event);
        }
    }

    public void sendAccessibilityEvent(int virtualViewId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(virtualViewId, eventType));
    }
}
