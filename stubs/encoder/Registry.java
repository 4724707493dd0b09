// Stand-in for a CameraX encoder's callback registration (not served by Maven Central).
package encoder;

/**
 * The encoder a callback is registered with.
 */
public final class Registry {
    public final Codec codec;

    public Registry(Codec codec) {
        this.codec = codec;
    }
}
