package zc;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Flutter's MethodCall: the method name (field a) and its arguments, a Map or a
 * JSONObject as the Dart side sends them.
 */
public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(Object arguments, String method) {
        this.a = method;
        this.b = arguments;
    }

    /**
     * The argument under key, or null when the arguments hold no such key or are no map.
     */
    public final Object a(String key) {
        if (b instanceof Map) {
            return ((Map) b).get(key);
        }
        if (b instanceof JSONObject) {
            return ((JSONObject) b).opt(key);
        }
        // Other argument types give null here, where Flutter's MethodCall.argument throws
        // ClassCastException.
        return null;
    }
}
