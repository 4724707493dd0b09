package e4;

/** Stand-in for Media3's DASH UtcTimingElement: scheme b and value c. */
public class UtcTiming {
    public String b;
    public String c;
}
