/*
 * Extends InputBuffer with one mutable offsetValue, passing the int argument through to
 * InputBuffer's constructor.
 */
package metadata;

import buffers.InputBuffer;

public final class PhotoTrackInfo extends InputBuffer {
    public long offsetValue;

    public PhotoTrackInfo(int i2) {
        super(i2);
    }
}
