// Stand-in for the collector wrapper kotlinx.coroutines' flow operators build.
package flowadapter;

import kotlin.coroutines.Continuation;

/** Passes each value on to collector a; b tells which operator built it. */
public class SuspendWrapper implements flow.FlowCollector {
    public final flow.FlowCollector a;
    public final int b;

    public SuspendWrapper(flow.FlowCollector collector, int kind) {
        this.a = collector;
        this.b = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return a.emit(value, continuation);
    }
}
