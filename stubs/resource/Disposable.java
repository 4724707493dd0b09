package resource;

/** TODO */
public interface Disposable {
}
