// Stand-in for a Pigeon reply of camera_android_camerax (Flutter plug-in, not served by any registry here).
package app.command;

import android.util.Log;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

/**
 * Answers one channel message with a kotlin Result: a value goes back as a one-element list, a
 * failure as the list of its class name, text and cause with the stack trace; kind names the
 * call.
 */
public final class ReplyCallback implements ResultSink {
    public final result.Result reply;
    public final int kind;

    public ReplyCallback(result.Result reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        if (outcome instanceof Result.Failure) {
            Throwable error = ((Result.Failure) outcome).exception;
            reply.reply(CollectionsKt.listOf(new Object[]{error.getClass().getSimpleName(), error.toString(),
                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)}));
        } else {
            reply.reply(CollectionsKt.listOf(outcome));
        }
        return null;
    }
}
