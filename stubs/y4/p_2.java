// Stand-in for Media3's ExtractorOutput.
package y4;

/** Media3's ExtractorOutput (extractor.ExtractorOutput) under its shrunk name: j takes the stream's seek map. */
public interface p_2 extends extractor.ExtractorOutput {
    void j(extractor.Clock seekMap);
}
