// Stand-in for an interface of the shrunk Guava copy; the tree calls none of its methods through it.
package r7;

public interface s_2 {
}
