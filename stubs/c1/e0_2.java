// Stand-in for CameraX's VideoEncoderInfo lookup by MIME type.
package c1;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class e0_2 {
    /** Returns the info of the first encoder for mimeType, or null when there is none. */
    public static d0_2 a(String mimeType) {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                        if (capabilities.getVideoCapabilities() != null) {
                            return new d0_2(capabilities.getVideoCapabilities());
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
