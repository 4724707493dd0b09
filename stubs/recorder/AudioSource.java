// Stand-in for CameraX's AudioSource (the recorder's audio input).
package recorder;

/** The audio input of a recording. */
public class AudioSource {
}
