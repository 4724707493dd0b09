// Stand-in for the value node of a bundled library (not served by Maven Central).
package valuenode;

import node.Node;

/**
 * A tree node that holds one value.
 */
public class ValueNode extends Node {
    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }
}
