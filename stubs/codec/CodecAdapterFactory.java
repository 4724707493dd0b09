// Stand-in for Media3's MediaCodecAdapter.Factory (not served by Maven Central).
package codec;

import java.io.IOException;

import setup.CodecConfiguration;

/**
 * Creates, configures and starts a codec.
 */
public interface CodecAdapterFactory {
    CodecAdapter configureAndStart(CodecConfiguration configuration) throws IOException;
}
