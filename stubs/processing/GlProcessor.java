// Stand-in for CameraX's DefaultSurfaceProcessor (not served by Maven Central; no GL here).
package processing;

/**
 * Processes camera frames through its renderer until released.
 */
public class GlProcessor {
    public final Renderer renderer = new Renderer();
    public boolean released;
}
