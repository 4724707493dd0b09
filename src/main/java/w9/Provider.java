package w9;

/** TODO */
public interface Provider {
}
