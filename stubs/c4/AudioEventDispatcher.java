package c4;

/** TODO */
public class AudioEventDispatcher {
}
