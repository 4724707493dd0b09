// Stand-in for the suspend lambda a DataStore delegate wraps around an update.
package a2;

import kotlin.jvm.functions.Function2;

/** Invoking it invokes the wrapped transform with the same arguments. */
public class Transform implements Function2 {
    public final Function2 a;
    public final Object b;
    public final int c;

    public Transform(Function2 transform, Object continuation, int kind) {
        this.a = transform;
        this.b = continuation;
        this.c = kind;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        return a.invoke(data, continuation);
    }
}
