// Stand-in for a Media3 interface of a merged class; the tree calls none of its methods through it.
package w9;

public interface b_2 {
}
