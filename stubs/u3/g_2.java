// Stand-in for Media3's audio and cue helpers.
package u3;

import android.content.Context;
import android.media.AudioManager;

public class g_2 {
    public static AudioManager y(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Hands the parsed subtitle to output. */
    public static void N(v9.j_2 subtitle, v5.k_2 options, w3.f_2 output) {
        output.accept(subtitle);
    }
}
