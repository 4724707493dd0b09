/*
 * Turns a saved update-date record from JSON text back into a UserDateInfo through x, the only
 * entry point. Text that is not a JSON object gives null instead of throwing.
 */
package com.evmero.protocol.util;

import app.model.UserDateInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads back the update-date record that the feature expiry check (SessionDispatcher) takes its
 * input from; kept under its shrunk name so that the check stays as it is.
 */
public final class a_2 {
    /**
     * The update-date record the SDK saved as JSON (its field names as keys), or null when the
     * text is not such a record.
     */
    public static UserDateInfo x(String json) {
        try {
            JSONObject object = new JSONObject(json);
            UserDateInfo info = new UserDateInfo();
            // A missing deviceNumber becomes 0, and optInt also accepts a numeric string, so "12"
            // reads as 12.
            info.deviceNumber = object.optInt("deviceNumber");
            // Passing null as the optString fallback leaves an absent date or type field null
            // rather than empty, so readers must check each of these fields for null.
            info.updateDate = object.optString("updateDate", null);
            info.expireDate = object.optString("expireDate", null);
            info.basicType = object.optString("basicType", null);
            info.oxygenType = object.optString("oxygenType", null);
            info.hrvType = object.optString("hrvType", null);
            info.femaleType = object.optString("femaleType", null);
            info.ecgType = object.optString("ecgType", null);
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
