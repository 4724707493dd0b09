// Stand-in for CameraX's future holder.
package i0;

/** T is the completer attached to it. */
public class FutureState {
    public h1.Future t;

    @Override
    public String toString() {
        return "FutureState{completer=" + t + "}";
    }
}
