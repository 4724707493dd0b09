// Stand-in for a callback object of one kind b registered on behalf of owner a.
package app.task;

public class u1_2 {
    public final Object a;
    public final int b;

    public u1_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
