// Stand-in for CameraX's OpenGL renderer (not served by Maven Central; no GL here).
package processing;

import core.DynamicRangeSpec;

/**
 * Draws camera frames; init readies it for a dynamic range. There is no GPU here, so it records
 * the range it was readied for.
 */
public final class Renderer {
    public DynamicRangeSpec range;

    public void init(DynamicRangeSpec range) {
        if (range == null) {
            throw new IllegalArgumentException("No dynamic range");
        }
        this.range = range;
    }
}
