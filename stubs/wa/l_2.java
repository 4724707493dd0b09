// Stand-in for the Jieli RCSP SDK's music status.
package wa;

/** Playing a, current time b, total time c, mode d. */
public class l_2 {
    public boolean a;
    public int b;
    public int c;
    public int d;
}
