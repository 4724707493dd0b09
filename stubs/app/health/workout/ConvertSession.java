// Stand-in for a Flutter plug-in's pending call (the plug-in's classes are not in the tree).
package app.health.workout;

import platformview.OutputListener;

/**
 * A method call of a plug-in that is still to be answered: listener is its result, null once
 * answered.
 */
public final class ConvertSession {
    public OutputListener listener;
}
