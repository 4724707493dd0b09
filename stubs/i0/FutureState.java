package i0;

/** TODO */
public class FutureState {
}
