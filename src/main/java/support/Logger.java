package support;

import android.util.Log;

import callbacks.Listener;

import json.JsonException;
import json.JsonValue;

/**
 * Merged by the shrinker from several small classes. As an event of the given kind (15: a lyrics
 * file was written) it is handed as it is to each Listener of a dispatcher; its static methods log
 * a warning and parse JSON text.
 */
public class Logger implements Listener {
    public final int kind;

    public Logger() {
        this(0);
    }

    public Logger(int kind) {
        this.kind = kind;
    }

    public static void warn(String message) {
        Log.w("Logger", message);
    }

    public static JsonValue parse(String text) throws JsonException {
        return JsonValue.parse(text);
    }

    @Override
    public void onResult(Object listener) {
        ((Listener) listener).onResult(this);
    }
}
