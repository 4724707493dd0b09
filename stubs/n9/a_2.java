// Stand-in for the Jieli watch file record.
package n9;

/** Path w, name t, size s in 4096-byte blocks. */
public class a_2 {
    public String w;
    public String t;
    public int s;
}
