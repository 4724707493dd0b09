package flow;

/** TODO */
public interface FlowCollector {
}
