/*
 * Maps one argument to a result by the kind fixed at construction. Depending on the kind it
 * unwraps a Wrapper's value, reports a failed Outcome's error under a fixed call-site label,
 * formats a byte as hex, keeps a Result only when it is a SuccessResult, or turns a Void argument
 * into Unit. Each reporting kind returns null whether or not it reported, so callers get no
 * success signal from it.
 */
package app.health.workout;

import functions.Mapper;
import outcomes.SuccessResult;
import app.command.ErrorReporter;
import app.command.Outcome;
import results.Result;
import kotlin.Unit;
import wrappers.Wrapper;

import java.util.Objects;

/**
 * Mapper whose behaviour is selected by {@code kind}.
 */
public final class MappingDispatch implements Mapper {
    public final int kind;

    public MappingDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object object) {
        switch (kind) {
            case 0:
                return ((Wrapper) object).value;
            // Kinds 1 to 5 differ only in the label passed to ErrorReporter.report. A failed
            // outcome whose error is null throws NullPointerException at requireNonNull before
            // anything is reported.
            case 1: {
                Outcome result = (Outcome) object;
                if (result.failed) {
                    Throwable error = result.error;
                    Objects.requireNonNull(error);
                    ErrorReporter.report("Analyzer.analyze", error);
                }
                return null;
            }
            case 2: {
                Outcome result = (Outcome) object;
                if (result.failed) {
                    Throwable error = result.error;
                    Objects.requireNonNull(error);
                    ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", error);
                }
                return null;
            }
            case 3: {
                Outcome result = (Outcome) object;
                if (result.failed) {
                    Throwable error = result.error;
                    Objects.requireNonNull(error);
                    ErrorReporter.report("Observer.onChanged", error);
                }
                return null;
            }
            case 4: {
                Outcome result = (Outcome) object;
                if (result.failed) {
                    Throwable error = result.error;
                    Objects.requireNonNull(error);
                    ErrorReporter.report("SystemServicesManager.onCameraError", error);
                }
                return null;
            }
            case 5: {
                Outcome result = (Outcome) object;
                if (result.failed) {
                    Throwable error = result.error;
                    Objects.requireNonNull(error);
                    ErrorReporter.report("VideoRecordEventListener.onEvent", error);
                }
                return null;
            }
            case 6: {
                // Two-digit lowercase hex of the byte
                byte value = ((Byte) object).byteValue();
                // For %x, Formatter adds 256 to a negative byte, so 10 gives "0a" and -1 gives
                // "ff". A null argument throws NullPointerException when it is unboxed.
                return String.format("%02x", new Object[]{Byte.valueOf(value)});
            }
            case 7: {
                Result result = (Result) object;
                // Any other Result maps to null, and so does a null argument, because instanceof
                // is false for null.
                if (result instanceof SuccessResult) {
                    return (SuccessResult) result;
                }
                return null;
            }
            default: {
                // Any non-null argument that is not a Void fails this cast. Otherwise the result
                // is always Unit.INSTANCE.
                Void unit = (Void) object;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The owner argument is not stored, so the instance behaves exactly like one built from kind
     * alone.
     */
    public MappingDispatch(ErrorReporter owner, int kind) {
        this.kind = kind;
    }
}
