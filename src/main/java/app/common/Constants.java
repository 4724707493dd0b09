/*
 * Converts audio frame counts to microseconds, and microseconds to milliseconds.
 */
package app.common;

/**
 * Media time conversions; -9223372036854775807 (Long.MIN_VALUE + 1) is the unset time.
 */
public final class Constants {
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long framesToMicros(int sampleRate, long frames) {
        // Multiplies before dividing to keep precision. Example: 44100 frames at 44100 Hz give
        // 1000000. A zero rate throws ArithmeticException.
        return frames * 1000000L / sampleRate;
    }

    public static long microsToMillis(long timeUs) {
        // The unset marker passes through unchanged; other values truncate toward zero, so 1500999
        // gives 1500.
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
