// Stand-in for CameraX's extension helpers.
package extensions;

/** Whether a use case runs through a camera extension. */
public class ExtensionUtils {
    public static boolean isExtension(camera.UseCase useCase) {
        return useCase.extension;
    }
}
