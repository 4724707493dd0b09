/*
 * Exposes an image's plane values as an array; callers close it when done.
 */
package app.bridge;

/**
 * A camera image handed to Dart: its plane values, and closing it gives the buffer back.
 */
public interface Image extends AutoCloseable {
    Object[] getValues();
}
