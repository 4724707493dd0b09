package futures;

/** TODO */
public interface CompleterAttacher {
}
