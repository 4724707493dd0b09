// Stand-in for Media3's HLS multivariant playlist.
package h4;

public class o {
}
