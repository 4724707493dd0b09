package a4;

/** Stand-in for Media3's Renderer: the type of every entry createRenderers returns. */
public interface a_2 {
}
