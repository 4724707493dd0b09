/*
 * Combines a listener event with static helpers and record reflection. As a Listener, onResult
 * hands this object, with its kind, to the listener it is given. warn logs under the tag "Logger",
 * and parse delegates to JsonValue.parse. The record helpers find a component's accessor by field
 * name, find the canonical constructor from the component types in declaration order, and list the
 * component names in that same order.
 */
package support;

import android.util.Log;

import callbacks.Listener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.RecordComponent;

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
        // The default kind is 0.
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

    public boolean isRecord(Class cls) {
        return cls.isRecord();
    }

    public Method getAccessor(Class cls, Field field) {
        try {
            // getMethod finds only public methods, so the accessor must be a public no-argument
            // method named like the field; otherwise IllegalStateException wraps the cause.
            return cls.getMethod(field.getName());
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No accessor for record field " + field.getName(), e);
        }
    }

    public Constructor getCanonicalConstructor(Class cls) {
        // cls must be a record: for other classes getRecordComponents returns null and reading its
        // length throws NullPointerException.
        RecordComponent[] components = cls.getRecordComponents();
        Class[] types = new Class[components.length];
        for (int i = 0; i < components.length; i++) {
            types[i] = components[i].getType();
        }
        try {
            // getDeclaredConstructor also finds non-public constructors; the parameter types must
            // equal the component types in order.
            return cls.getDeclaredConstructor(types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No canonical constructor for " + cls.getName(), e);
        }
    }

    public String[] getRecordComponentNames(Class cls) {
        RecordComponent[] components = cls.getRecordComponents();
        String[] names = new String[components.length];
        for (int i = 0; i < components.length; i++) {
            names[i] = components[i].getName();
        }
        return names;
    }
}
