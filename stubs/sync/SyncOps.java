// Stand-in for the Health Connect reads of the Flutter health plug-in (the plug-in and Health Connect are not in the tree).
package sync;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Reads a day's aggregates and the records of a time range from Health Connect. This host has no
 * Health Connect store, so there is nothing to wait for: each read completes at once, with no
 * records.
 */
public final class SyncOps {
    public static Object readAggregates(SyncOps owner, Object request, Object start, Object end, Continuation continuation) {
        return new ArrayList();
    }

    public static Object readByTime(SyncOps owner, Object type, Object start, Object end, Object filter, Object page, Continuation continuation) {
        return new ArrayList();
    }
}
