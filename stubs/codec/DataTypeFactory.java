// Stand-in for the Jieli SDK's text encoder (not served by any registry here).
package codec;

import java.nio.charset.StandardCharsets;

/**
 * Encodes text the way the watch reads it: UTF-16LE.
 */
public final class DataTypeFactory {
    /**
     * The text's bytes, or null for null text.
     */
    public static byte[] encode(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_16LE);
    }
}
