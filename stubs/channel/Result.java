package channel;

/** TODO */
public interface Result {
}
