/*
 * A single shared Gson writes each record through a JsonWriter into a string.
 */
package com.evmero.protocol.util;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Writes the SDK's records as JSON objects keyed by their field names, the form a_2.x reads back.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) throws IOException {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            // Passing value.getClass() writes the runtime type's fields rather than those of
            // Object; a null value throws NullPointerException here.
            GSON.toJson(value, value.getClass(), writer);
        }
        return out.toString();
    }
}
