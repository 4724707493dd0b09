// Stand-in for minimal-json's JsonValue (not in the package lists here), over Android's org.json.
package json;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A parsed JSON value.
 */
public class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    /** Parses text as one JSON value; an object becomes a JsonObject. */
    public static JsonValue parse(String text) throws JsonException {
        try {
            // Only the first value is read and any text after it is ignored, unlike minimal-json,
            // which rejects trailing text.
            Object parsed = new JSONTokener(text).nextValue();
            return parsed instanceof JSONObject ? new JsonObject((JSONObject) parsed) : new JsonValue(parsed);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    /** The value as a string; throws when it is not one. */
    public String asString() {
        if (!(value instanceof String)) {
            throw new UnsupportedOperationException("Not a string: " + value);
        }
        return (String) value;
    }
}
