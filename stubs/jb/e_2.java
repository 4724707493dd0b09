// Stand-in for the Jieli watch operation.
package jb;

/** B is the RCSP operation it sends through. */
public class e_2 {
    public v9.l_2 b;
}
