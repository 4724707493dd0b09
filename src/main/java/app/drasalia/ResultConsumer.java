package app.drasalia;

import q4.h0_2;
import q4.u_2;

public final class ResultConsumer implements w3.f_2 {

    public final Object result;

    public final Object request;

    public final Object listener;

    public final int kind;

    /**
     * For a watch import: accept takes the status of the watch's data channel and starts the
     * password step with the PIN (owner1) and the watch's name (listener).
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
        // Built for a watch import: arg is the status of the watch's data channel, which the
        // password step takes on the owner's main thread.
        if (result instanceof WatchImportHandler) {
            WatchImportHandler owner = (WatchImportHandler) result;
            owner.mainHandler.post(new PasswordConfirmTask(kind, owner, (Integer) arg, (String) request, (String) listener));
            return;
        }

        f4.f_2 source = (f4.f_2) result;
        u_2 requestValue = (u_2) request;
        n4.g_2 data = (n4.g_2) listener;
        int index = kind;

        ((h0_2) arg).E(source.a, source.b, requestValue, data, index);
    }
}
