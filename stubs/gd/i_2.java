package gd;

import android.content.Context;

/** Stand-in for Media3's MediaCodecSelector for context a. */
public class i_2 {
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
