package c4;

/** Stand-in for Media3's MediaCodecAudioRenderer: its event dispatcher Z0. */
public class Renderer {
    public AudioEventDispatcher Z0;
}
