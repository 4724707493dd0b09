// Stand-in for Media3's format hand-over outline (not served by Maven Central).
package formatting;

import extractor.TrackOutput;

import media.FormatBuilder;

/**
 * Gives a track output the format a builder describes.
 */
public final class HexUtil {
    private HexUtil() {
    }

    public static void applyFormat(FormatBuilder builder, TrackOutput output) {
        output.format(builder.build());
    }
}
