// Stand-in for Media3's DASH UtcTimingElement.
package e4;

/** Scheme b and value c. */
public class UtcTiming {
    public String b;
    public String c;
}
