// Stand-in for Media3's WebVTT CSS style.
package e6;

import java.util.Set;

/**
 * Target id a, tag b, classes c and voice d; font family e, color f (set when g), background h (set
 * when i); linethrough j, underline k, bold l, italic m; font size unit n and size o; ruby position
 * p; combine-upright q.
 */
public class c_2 {
    public String a;
    public String b;
    public Set c;
    public String d;
    public String e;
    public int f;
    public boolean g;
    public int h;
    public boolean i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public float o;
    public int p;
    public boolean q;
}
