// Stand-in for the runnable that reports one audio event of kind c with value b through dispatcher a.
package c4;

public class PostTask implements Runnable {
    public final AudioEventDispatcher a;
    public final Object b;
    public final int c;

    public PostTask(AudioEventDispatcher dispatcher, Object value, int kind) {
        this.a = dispatcher;
        this.b = value;
        this.c = kind;
    }

    @Override
    public void run() {
        if (a.b instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer) a.b).accept(b);
        }
    }
}
