// Stand-in for Media3's Loader.Loadable.
package u4;

/**
 * Media3's Loadable declares cancelLoad and load; this stub declares neither.
 */
public interface Loadable {
}
