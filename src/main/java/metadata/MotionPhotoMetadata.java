/*
 * Immutable value describing where a still photo and a video sit inside one motion photo: the
 * start position and size of each, plus the photo's presentation timestamp in microseconds.
 * Equality requires the exact same class and all five fields to match. The hash folds the same
 * five fields in declaration order, so equal objects always hash alike.
 */
package metadata;

import media.MetadataEntry;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;

    public final long photoSize;

    public final long photoPresentationTimestampUs;

    public final long videoStartPosition;

    public final long videoSize;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == other.photoStartPosition && this.photoSize == other.photoSize && this.photoPresentationTimestampUs == other.photoPresentationTimestampUs && this.videoStartPosition == other.videoStartPosition && this.videoSize == other.videoSize;
    }

    public final int hashCode() {
        // Computed as ((((527+h1)*31+h2)*31+h3)*31+h4)*31+h5, where h1 to h5 are the field hashes
        // in declaration order. For example, all fields 0 gives 527*923521 = 486695567.
        return Long.hashCode(this.videoSize) + ((Long.hashCode(this.videoStartPosition) + ((Long.hashCode(this.photoPresentationTimestampUs) + ((Long.hashCode(this.photoSize) + ((Long.hashCode(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    /**
     * The arguments map one-to-one, in order, to the five fields.
     */
    public MotionPhotoMetadata(long j2, long j8, long j10, long j12, long j13) {
        this.photoStartPosition = j2;
        this.photoSize = j8;
        this.photoPresentationTimestampUs = j10;
        this.videoStartPosition = j12;
        this.videoSize = j13;
    }
}
