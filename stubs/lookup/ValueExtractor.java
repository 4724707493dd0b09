// Stand-in for the value extractor interface of a bundled library (not served by Maven Central).
package lookup;

import node.Node;

/**
 * Reads the value a tree node holds.
 */
public interface ValueExtractor {
    Object extractValue(Node node);
}
