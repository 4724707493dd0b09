// Stand-in for Media3's small conversion functions, merged by the shrinker (not served by Maven Central).
package functions;

import android.os.Bundle;

/**
 * A conversion named by kind; the app uses only kind 27, which packs a text cue into the Bundle a
 * cue is sent in, its text under "0".
 */
public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object item) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("0", (CharSequence) item);
        return bundle;
    }
}
