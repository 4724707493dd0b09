// Stand-in for Media3's ExtractorOutput (not served by Maven Central as a plain jar).
package extractor;

/**
 * Where an extractor puts its tracks: track gives the output of a track id and type.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
