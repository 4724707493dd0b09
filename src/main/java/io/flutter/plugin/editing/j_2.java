// Stand-in for Flutter's TextInputPlugin.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.session.RangeInfo;

/**
 * As the text-input callbacks use it: view a, input method manager b, autofill manager c, input
 * target e (a RangeInfo of kind 3), configuration f, autofill fields g by id, editing state h,
 * restart flag i, last transform rect m, last state o. It sits beside the app's code because its
 * input target is the app's RangeInfo.
 */
public abstract class j_2 {
    /**
     * All fields are public and unsynchronised; Java's defaults leave the flags false and every
     * reference null until the callbacks fill them.
     */
    public View a;
    public InputMethodManager b;
    public AutofillManager c;
    public RangeInfo e;
    public yc.InputConfiguration f;
    /**
     * SparseArray keys are ints, so the autofill fields are found by int id without boxing.
     */
    public SparseArray g;
    public f_2 h;
    public boolean i;
    public Rect m;
    public yc.EditingState o;
    public boolean p;

    /** Drops the current input client before a new one is configured. */
    public abstract void d();
}
