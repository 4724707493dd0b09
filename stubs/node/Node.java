// Stand-in for the tree node type of a bundled library (not served by Maven Central).
package node;

/**
 * A node of a parsed tree.
 */
public class Node {
}
