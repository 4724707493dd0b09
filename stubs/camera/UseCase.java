// Stand-in for CameraX's UseCase (no registry serves CameraX here).
package camera;

/** A camera use case; extension tells whether it runs through a camera extension session. */
public abstract class UseCase {
    public boolean extension;
}
