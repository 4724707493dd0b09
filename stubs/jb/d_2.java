// Stand-in for the Jieli SDK's response parser of one kind a.
package jb;

public class d_2 {
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }
}
