// Stand-in for Media3's MediaCodecAudioRenderer.
package c4;

/** Its event dispatcher Z0. */
public class Renderer {
    public AudioEventDispatcher Z0;
}
