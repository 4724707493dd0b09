// Stand-in for the camera_android_camerax plug-in's holder of a running camera operation.
package camera;

/** A camera operation to close, and the result channel to answer when it is done. */
public abstract class UseCaseHolder {
    public channel.Result result;

    public abstract void close();
}
