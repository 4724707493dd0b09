// Stand-in for androidx's ActivityResult.
package f;

import android.content.Intent;

/** Result code and data. */
public class IntentResult {
    public final int resultCode;
    public final Intent data;

    public IntentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
