package u4;

/** Stand-in for Media3's ParsingLoadable.Parser. */
public interface o {
}
