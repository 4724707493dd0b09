// Stand-in for Media3's Renderer.
package a4;

/** The type of every entry createRenderers returns. */
public interface a_2 {
}
