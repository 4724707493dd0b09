// Stand-in for CameraX's DualSurfaceProcessor (not served by Maven Central; no GL here).
package pipeline;

import processing.Renderer;

/**
 * Processes two cameras' frames through its renderer until released.
 */
public class DualProcessor {
    public final Renderer renderer = new Renderer();
    public boolean released;
}
