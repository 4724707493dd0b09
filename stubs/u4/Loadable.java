package u4;

/** TODO */
public interface Loadable {
}
