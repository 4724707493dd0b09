// Stand-in for AndroidX Activity's FullyDrawnReporter (not served by Maven Central).
package app.support;

import util.ValueFactory;

/**
 * Whether the activity has reported being fully drawn (ready, read under lock); reportAction makes
 * the report through executor.
 */
public final class ReadyState {
    public final FullyDrawnReporter executor;
    public final ValueFactory reportAction;
    public final Object lock = new Object();
    public boolean ready;

    public ReadyState(FullyDrawnReporter executor, ValueFactory reportAction) {
        this.executor = executor;
        this.reportAction = reportAction;
    }
}
