// Stand-in for camera_android_camerax's Pigeon proxy API registrar (not served by Maven Central).
package app.command;

import channel.MessageCodec;

/**
 * What a generated proxy API needs to reach Dart: the messenger, the codec, the instance
 * registry, and whether calls to Dart are being ignored.
 */
public final class CharacteristicsApi {
    public final zc.f_2 messenger;
    public final KeyRegistry registry;
    public boolean ignoreCallsToDart;
    private final MessageCodec codec;

    public CharacteristicsApi(zc.f_2 messenger, MessageCodec codec, KeyRegistry registry) {
        this.messenger = messenger;
        this.codec = codec;
        this.registry = registry;
    }

    public MessageCodec codec() {
        return codec;
    }
}
