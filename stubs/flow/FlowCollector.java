// Stand-in for kotlinx.coroutines' FlowCollector (not part of kotlin-stdlib).
package flow;

import kotlin.coroutines.Continuation;

/** Takes the values a flow emits. */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
