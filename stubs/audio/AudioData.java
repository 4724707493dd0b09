package audio;

/** TODO */
public class AudioData {
}
