package h4;

/** Stand-in for Media3's HlsPlaylistParserFactory: p and t create playlist parsers. */
public interface s_2 {
    u4.o p();

    u4.o t(o multivariant, l_2 previous);
}
