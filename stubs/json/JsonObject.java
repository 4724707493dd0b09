// Stand-in for minimal-json's JsonObject (not in the package lists here), over Android's org.json.
package json;

import org.json.JSONObject;

/**
 * A JSON object; get gives a member's value, null when there is none.
 */
public final class JsonObject extends JsonValue {
    public JsonObject(JSONObject object) {
        super(object);
    }

    public JsonValue get(String name) {
        Object member = ((JSONObject) value).opt(name);
        if (member == null) {
            return null;
        }
        // A nested array stays a plain JsonValue here, unlike minimal-json, which gives a
        // JsonArray.
        return member instanceof JSONObject ? new JsonObject((JSONObject) member) : new JsonValue(member);
    }
}
