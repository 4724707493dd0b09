package platformview;

/** TODO */
public class TouchEvent {
}
