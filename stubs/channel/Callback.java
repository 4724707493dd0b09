package channel;

/** TODO */
public interface Callback {
}
