// Stand-in for CameraX's CameraCaptureSessionCompat parameters: the handler callbacks run on.
package s;

import android.os.Handler;

public class h_2 {
    public final Handler a;

    public h_2(Handler handler) {
        this.a = handler;
    }
}
