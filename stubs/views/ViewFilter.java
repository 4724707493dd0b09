// Stand-in for a view predicate of an Android UI library (not served by any registry).
package views;

import android.view.View;

/**
 * Tells the views that match.
 */
public interface ViewFilter {
    boolean matches(View view);
}
