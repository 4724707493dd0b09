// Stand-in for a Media3 reader interface (not served by Maven Central).
package y4;

/**
 * A reader of a stream's variable-length fields.
 */
public interface SeekableStream {
}
