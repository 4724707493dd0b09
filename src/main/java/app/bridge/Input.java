/*
 * A source Dart reads one value from; read may throw any exception.
 */
package app.bridge;

/**
 * Something Dart can read a value from.
 */
public interface Input {
    Object read() throws Exception;
}
