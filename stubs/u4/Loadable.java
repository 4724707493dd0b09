package u4;

/** Stand-in for Media3's Loader.Loadable. */
public interface Loadable {
}
