package wa;

/** Stand-in for the Jieli RCSP SDK's indexed value point: index a, value b. */
public class c_2 {
    public int a;
    public float b;
}
