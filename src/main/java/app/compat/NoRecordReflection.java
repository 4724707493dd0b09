/*
 * Record-support hooks for a runtime without Java records. isRecord answers false for every class.
 * A caller that checks it first therefore never reaches the three record methods, each of which
 * throws UnsupportedOperationException.
 */
package app.compat;

import support.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class NoRecordReflection extends Logger {
    @Override
    public final boolean isRecord(Class cls) {
        // Every class is reported as a non-record, including real records.
        return false;
    }

    @Override
    public final Method getAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor getCanonicalConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] getRecordComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
