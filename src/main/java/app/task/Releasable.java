/*
 * A one-method contract; each implementation decides what release gives up.
 */
package app.task;

/**
 * Something that can be let go.
 */
public interface Releasable {
    void release();
}
