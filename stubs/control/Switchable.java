package control;

/** TODO */
public interface Switchable {
}
