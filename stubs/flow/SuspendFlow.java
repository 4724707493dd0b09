package flow;

/** TODO */
public interface SuspendFlow {
}
