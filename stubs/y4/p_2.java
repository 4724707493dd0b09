package y4;

/** Stand-in for Media3's ExtractorOutput. */
public interface p_2 {
}
