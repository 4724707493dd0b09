// Stand-in for the context a fragment host callback holds.
package oc;

public class k_2 {
}
