package flowadapter;

/** TODO */
public class SuspendWrapper {
}
