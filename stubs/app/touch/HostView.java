// Stand-in for Flutter's FlutterView (no registry serves Flutter): the view the Flutter UI draws in.
package app.touch;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
