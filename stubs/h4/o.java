package h4;

/** Stand-in for Media3's HLS multivariant playlist. */
public class o {
}
