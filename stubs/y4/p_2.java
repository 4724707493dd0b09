// Stand-in for Media3's ExtractorOutput.
package y4;

/** J takes the stream's seek map. */
public interface p_2 {
    void j(extractor.Clock seekMap);
}
