// Stand-in for one track of Media3's progressive media period (not served by Maven Central).
package m4;

import q4.SampleSource;

/**
 * A track's sample queue and whether its loading has finished.
 */
public final class TrackHolder {
    public final SampleSource sampleSource;
    public boolean finished;

    public TrackHolder(SampleSource sampleSource) {
        this.sampleSource = sampleSource;
    }
}
