// Stand-in for the result callbacks of camera_android_camerax (not served by Maven Central).
package app.command;

import kotlin.jvm.functions.Function1;

/** A callback that takes one kotlin Result: a value, or a failure made by ResultKt.createFailure. */
public interface ResultSink extends Function1 {
}
