// Stand-in for a Jieli SDK callback holder the shrinker merged with other small classes (told apart by kind).
package audio;

/**
 * kind tells which merged class an object is; as the device-info callback of a watch manager it
 * holds the manager and the device the answer is for.
 */
public class AudioData {
    public final int kind;
    public Object manager;
    public Object device;

    public AudioData(int kind) {
        this.kind = kind;
    }
}
