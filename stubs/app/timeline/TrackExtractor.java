// Stand-in for Media3's AviExtractor (not served by Maven Central): the stream's track readers.
package app.timeline;

/**
 * The readers of a stream's tracks, one each, whose seek points a SeekMapAdapter combines.
 */
public final class TrackExtractor {
    public final TrackReader[] readers;

    public TrackExtractor(TrackReader[] readers) {
        this.readers = readers;
    }
}
