/*
 * Builds the success reply of a camera handler as a list holding only the value, through Kotlin's
 * listOf.
 */
package app.bridge;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The replies of the camera plug-in's message handlers: a success is a list holding the value.
 */
public final class Results {
    public static List ok(Object value) {
        return CollectionsKt.listOf(value);
    }
}
