package recorder;

/** TODO */
public class AudioSource {
}
