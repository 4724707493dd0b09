// Stand-in for the reply handler of camera_android_camerax's generated Pigeon proxy calls (not served by Maven Central).
package app.command;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns the Dart side's answer to a host message into the kotlin Result the waiting callback
 * (handle.payload) takes. The answer is an envelope: a one-item list for success, [code, message,
 * details] for an error, and null when no Dart handler answered. kind tells which proxy call sent
 * the message.
 */
public final class ResultWrapper implements zc.f_2.Reply {
    public final ReplyHandle handle;
    public final int kind;

    public ResultWrapper(ReplyHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void reply(Object envelope) {
        Function1 callback = (Function1) handle.payload;
        if (envelope instanceof List && ((List) envelope).size() > 1) {
            List error = (List) envelope;
            callback.invoke(ResultKt.createFailure(new CommandException((String) error.get(0), (String) error.get(1), error.get(2))));
        } else if (envelope instanceof List) {
            callback.invoke(Unit.INSTANCE);
        } else {
            callback.invoke(ResultKt.createFailure(new CommandException("channel-error", "No Dart handler answered the message.", "")));
        }
    }
}
