// Stand-in for the Jieli RCSP callback event that carries only an event code a.
package fb;

public class d_2 {
    public final int a;

    public d_2(int code) {
        this.a = code;
    }
}
