// Stand-in for Media3's HLS media playlist.
package h4;

public class l_2 {
}
