// Stand-in for the value type of a bundled library (not served by Maven Central).
package values;

/**
 * A value read out of a tree node.
 */
public class ExtractedValue {
}
