// Stand-in for a Media3 codec adapter factory of kind b for context a.
package c7;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final int b;

    public a_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
