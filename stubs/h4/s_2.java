// Stand-in for Media3's HlsPlaylistParserFactory.
package h4;

/** P and t create playlist parsers. */
public interface s_2 {
    u4.o p();

    u4.o t(o multivariant, l_2 previous);
}
