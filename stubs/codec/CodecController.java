// Stand-in for Media3's loudness codec controller (not served by Maven Central).
package codec;

/**
 * Adjusts a running codec's output; the callers only pass it on.
 */
public class CodecController {
}
