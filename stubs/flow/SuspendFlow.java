// Stand-in for kotlinx.coroutines' Flow (not part of kotlin-stdlib).
package flow;

import kotlin.coroutines.Continuation;

/** A flow: emit sends its values to collector. */
public interface SuspendFlow {
    Object emit(FlowCollector collector, Continuation continuation);
}
