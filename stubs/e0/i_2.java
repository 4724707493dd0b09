// Stand-in for CameraX's immutable EncoderProfilesProxy.
package e0;

import java.util.List;

public class i_2 implements e1_2 {
    private final int duration;
    private final int fileFormat;
    private final List audioProfiles;
    private final List videoProfiles;

    private i_2(int duration, int fileFormat, List audioProfiles, List videoProfiles) {
        this.duration = duration;
        this.fileFormat = fileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    /**
     * The lists are kept as passed; CameraX's create stores unmodifiable copies of them.
     */
    public static i_2 e(int duration, int fileFormat, List audioProfiles, List videoProfiles) {
        return new i_2(duration, fileFormat, audioProfiles, videoProfiles);
    }

    @Override
    public int d() {
        return duration;
    }

    @Override
    public int a() {
        return fileFormat;
    }

    @Override
    public List b() {
        return audioProfiles;
    }

    @Override
    public List c() {
        return videoProfiles;
    }
}
