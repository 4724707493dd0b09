package h4;

/** Stand-in for Media3's HLS media playlist. */
public class l_2 {
}
