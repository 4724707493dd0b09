// Stand-in for Flutter's ListenableEditingState.
package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The editing state b of view c and the listeners a, added by a and removed by e; f replaces the
 * state.
 */
public class f_2 {
    public final List a = new ArrayList();
    public yc.EditingState b;
    public final View c;

    public f_2(yc.EditingState state, View view) {
        this.b = state;
        this.c = view;
    }

    public void a(Object listener) {
        if (!a.contains(listener)) {
            a.add(listener);
        }
    }

    public void e(Object listener) {
        a.remove(listener);
    }

    public void f(yc.EditingState state) {
        this.b = state;
    }
}
