package f;

import android.content.Intent;

/** Stand-in for androidx's ActivityResult: result code and data. */
public class IntentResult {
    public final int resultCode;
    public final Intent data;

    public IntentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
