package channel;

/** TODO */
public interface Handler2 {
}
