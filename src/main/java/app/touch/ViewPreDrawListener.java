/*
 * Pre-draw callback that lets drawing go ahead only once owner.ready is set. On the first ready
 * pass, it removes itself from the view's observer and clears owner.preDrawListener.
 */
package app.touch;

import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewOwner owner;
    public final HostView view;

    public ViewPreDrawListener(ViewOwner owner, HostView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // The null check makes the removal happen once, even if the callback fires again before
        // the removal takes effect.
        if (owner.ready && owner.preDrawListener != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            owner.preDrawListener = null;
        }
        // Returning false cancels the current draw pass, so the view draws nothing until the owner
        // is ready.
        return owner.ready;
    }
}
