package h1;

/** TODO */
public interface FutureProvider {
}
