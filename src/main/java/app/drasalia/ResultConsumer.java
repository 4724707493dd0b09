package app.drasalia;

import q4.h0_2;
import q4.u_2;

public final class ResultConsumer implements w3.f_2 {

    public final Object result;

    public final Object request;

    public final Object listener;

    public final int kind;

    /**
     * accept casts its fields to f4.f_2, u_2 and n4.g_2. An object built by this constructor
     * throws ClassCastException if accept is called on it.
     */
    public ResultConsumer(WatchImportHandler owner, int id, String owner1, String listener) {
        result = owner;
        this.kind = id;
        request = owner1;
        this.listener = listener;
    }

    public ResultConsumer(f4.f_2 kind, u_2 listener, n4.g_2 result, int request) {
        this.result = kind;
        this.request = listener;
        this.listener = result;
        this.kind = request;
    }

    /**
     * Passes source's a and b, plus the stored request, data and index, to the argument's E.
     */
    @Override
    public void accept(Object arg) {

        f4.f_2 source = (f4.f_2) result;
        u_2 requestValue = (u_2) request;
        n4.g_2 data = (n4.g_2) listener;
        int index = kind;

        ((h0_2) arg).E(source.a, source.b, requestValue, data, index);
    }
}
