// Stand-in for the Jieli RCSP SDK's ID3 record of the playing track.
package wa;

/**
 * Title s, artist t, album u, track number v, track count w, total time x, genre y, current time z
 * and playing flag A.
 */
public class j_2 {
    public String s;
    public String t;
    public String u;
    public int v;
    public int w;
    public int x;
    public String y;
    public int z;
    public boolean A;
}
