// Stand-in for the Media3 renderer built on codec adapter factory a.
package i4;

public class f_2 implements a4.a_2 {
    public final c7.a_2 a;

    public f_2(c7.a_2 factory) {
        this.a = factory;
    }
}
