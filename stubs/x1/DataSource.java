// Stand-in for androidx DataStore.
package x1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** GetData is the data flow, fetchWithContext updates the data. */
public interface DataSource {
    Object fetchWithContext(Function2 transform, SuspendLambda continuation);

    we.DataStream getData();
}
