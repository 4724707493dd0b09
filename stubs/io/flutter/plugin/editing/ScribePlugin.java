// Stand-in for Flutter's ScribePlugin.
package io.flutter.plugin.editing;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stylus handwriting through the input method manager, for view. */
public class ScribePlugin {
    private final View view;
    private final InputMethodManager inputMethodManager;

    public ScribePlugin(View view, InputMethodManager inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }

    public boolean isStylusHandwritingAvailable() {
        return inputMethodManager.isStylusHandwritingAvailable();
    }

    public boolean isFeatureAvailable() {
        return Build.VERSION.SDK_INT >= 34 && isStylusHandwritingAvailable();
    }

    public void startStylusHandwriting() {
        inputMethodManager.startStylusHandwriting(view);
    }
}
