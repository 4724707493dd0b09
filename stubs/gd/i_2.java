// Stand-in for Media3's MediaCodecSelector for context a.
package gd;

import android.content.Context;

public class i_2 {
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
