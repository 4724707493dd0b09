package n9;

/** Stand-in for the Jieli watch file record: path w, name t, size s in 4096-byte blocks. */
public class a_2 {
    public String w;
    public String t;
    public int s;
}
