/*
 * A one-method mapping from a long to a long, so a lambda can supply it.
 */
package transform;

/**
 * Maps a long value to another; PassThroughHandler is the identity.
 */
public interface LongTransform {
    long identity(long value);
}
