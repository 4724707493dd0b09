// Stand-in for Media3's MediaCodecAdapter.Configuration (not served by Maven Central).
package setup;

/**
 * What a codec is created with: its CodecInfo, MediaFormat, output Surface (or null), MediaCrypto
 * (or null) and CodecController.
 */
public final class CodecConfiguration {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object controller;

    public CodecConfiguration(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object controller) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.controller = controller;
    }
}
