package jb;

/** Stand-in for the Jieli watch operation; b is the RCSP operation it sends through. */
public class e_2 {
    public v9.l_2 b;
}
