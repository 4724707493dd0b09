// Stand-in for Media3's progressive media period state (not served by Maven Central).
package m4;

import java.util.ArrayList;

/**
 * The tracks of a media period (TrackHolder), whether reads are held back, and the error a load
 * ended with.
 */
public final class TrackState {
    public final ArrayList tracks = new ArrayList();
    public boolean readSuppressed;
    public androidx.datastore.preferences.protobuf.m_2 error;
}
