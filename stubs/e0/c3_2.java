// Stand-in for CameraX's UseCaseConfig.
package e0;

/** C is the option of the capture type a use case is for. */
public interface c3_2 {
    config.ConfigOption C = new config.ConfigOption("camerax.core.useCase.captureType");
}
