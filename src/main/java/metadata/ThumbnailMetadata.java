/*
 * Immutable value holding a single presentation time in microseconds, which alone decides
 * equality, hashing and the text form.
 */
package metadata;

import media.MetadataEntry;

public final class ThumbnailMetadata implements MetadataEntry {
    public final long presentationTimeUs;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass()) {
            return false;
        }
        ThumbnailMetadata other = (ThumbnailMetadata) obj;
        return this.presentationTimeUs == other.presentationTimeUs;
    }

    public final int hashCode() {
        // For example, a time of 0 hashes to 527, and a time of 5 hashes to 532.
        return Long.hashCode(this.presentationTimeUs) + 527;
    }

    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }

    public ThumbnailMetadata(long j2) {
        this.presentationTimeUs = j2;
    }
}
