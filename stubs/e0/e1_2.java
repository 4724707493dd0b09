// Stand-in for CameraX's EncoderProfilesProxy.
package e0;

import java.util.List;

/**
 * D the default duration, a the recommended file format, b the audio profiles, c the video
 * profiles.
 */
public interface e1_2 {
    int d();

    int a();

    List b();

    List c();
}
