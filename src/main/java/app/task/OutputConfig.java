/*
 * Holds only a target and a kind, both final and set by the constructor, and has no behavior of
 * its own.
 */
package app.task;

/**
 * One of several small callbacks that the shrinker merged into one class; kind picks which, and
 * target is what that callback works on (kind 26 answers a camera plug-in message with target,
 * the reply).
 */
public final class OutputConfig {
    public final Object target;
    public final int kind;

    public OutputConfig(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
