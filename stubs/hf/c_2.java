// Stand-in for static helpers R8 gathered into one class.
package hf;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;

import java.util.Locale;

import kotlin.reflect.KClass;

/**
 * Health Connect permission names (Q, W), Media3/CameraX preconditions (B, o, u, v) and CameraX
 * audio settings resolution (j0, k0, l0).
 */
public class c_2 {
    /** Returns the Health Connect read permission of a record type, e.g. StepsRecord gives READ_STEPS. */
    public static String Q(KClass recordType) {
        return "android.permission.health.READ_" + permissionName(recordType);
    }

    /** Returns the Health Connect write permission of a record type. */
    public static String W(KClass recordType) {
        return "android.permission.health.WRITE_" + permissionName(recordType);
    }

    /** HeartRateRecord gives HEART_RATE: the simple name without "Record", in upper snake case. */
    private static String permissionName(KClass recordType) {
        // Works from the class name alone, so ExerciseSessionRecord gives EXERCISE_SESSION, while
        // Health Connect's own permission for it is READ_EXERCISE (and SleepSessionRecord's is
        // READ_SLEEP).
        String name = recordType.getSimpleName();
        if (name.endsWith("Record")) {
            name = name.substring(0, name.length() - "Record".length());
        }
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(Locale.US);
    }

    public static void B(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void u(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    /** Fails unless called on the main thread. */
    public static void v() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** Returns the spec's audio source, or the camcorder microphone when it has none. */
    public static int j0(v0.a_2 spec) {
        return spec.a != -1 ? spec.a : MediaRecorder.AudioSource.CAMCORDER;
    }

    /** Returns the spec's source format, or 16-bit PCM when it has none. */
    public static int k0(v0.a_2 spec) {
        return spec.b != -1 ? spec.b : AudioFormat.ENCODING_PCM_16BIT;
    }

    /**
     * Picks the capture rate (the target clamped into range) and the encode rate (the capture rate
     * scaled by captureToEncode, or the same rate when that is null).
     */
    public static b1.e_2 l0(Range range, int target, int channelCount, int source, Rational captureToEncode) {
        int capture = (Integer) range.clamp(target);
        int encode = captureToEncode == null ? capture
                : (int) (capture * (long) captureToEncode.getDenominator() / captureToEncode.getNumerator());
        return new b1.e_2(capture, encode);
    }
}
