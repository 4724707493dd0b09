// Stand-in for the Jieli watch-file transfer task.
package i8;

/** Name s, type t, path w, size x in bytes, file z and background info D. */
public class h_2 {
    public String s;
    public int t;
    public String w;
    public long x;
    public n9.a_2 z;
    public String D;
}
