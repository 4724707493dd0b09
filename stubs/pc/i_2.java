// Stand-in for a Jieli RCSP SDK interface; the tree calls none of its methods through it.
package pc;

public interface i_2 {
}
