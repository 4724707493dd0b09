// Stand-in for AndroidX Activity's ActivityResultRegistry (not served by Maven Central).
package app.support;

import android.content.Intent;
import android.os.Bundle;

import launch.LaunchEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import result.IntentResult;

/**
 * Matches activity results to the handlers registered for them: each launch key has a request
 * code (keyToCode, indexToKey) and an entry with its handler; a result for a key with no handler,
 * or one that was not launched, is kept in pendingResult until a handler registers.
 */
public class ResultRegistry {
    public final HashMap<Integer, String> indexToKey = new HashMap<>();
    public final LinkedHashMap<String, Integer> keyToCode = new LinkedHashMap<>();
    public final HashMap<String, LaunchEntry> entries = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingResult = new Bundle();

    /**
     * Delivers a result by request code; false when no key has that code.
     */
    public boolean dispatchIntent(int requestCode, int resultCode, Intent data) {
        String key = indexToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LaunchEntry entry = entries.get(key);
        IntentResult result = new IntentResult(data, resultCode);
        if (entry != null && entry.handler != null && launchedKeys.remove(key)) {
            // Hands the raw result on; AndroidX's registry first turns it into the launch
            // contract's output with parseResult.
            entry.handler.onResult(result);
        } else {
            pendingResults.remove(key);
            pendingResult.putParcelable(key, result);
        }
        return true;
    }
}
