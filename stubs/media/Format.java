// Stand-in for Media3's Format (not served by Maven Central).
package media;

/**
 * The format of a media track; the callers only pass it on.
 */
public class Format {
}
