package i0;

/** Stand-in for CameraX's future holder: t is the completer attached to it. */
public class FutureState {
    public h1.Future t;

    @Override
    public String toString() {
        return "FutureState{completer=" + t + "}";
    }
}
