// Stand-in for Gson's reflection helper for records (internal to Gson, so not reachable from the
// served jar).
package support;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.RecordComponent;

/**
 * Looks up a record's components, accessors and canonical constructor, for JVMs that have
 * records; a subclass answers for those that do not.
 */
public class Logger {
    public boolean isRecord(Class cls) {
        return cls.isRecord();
    }

    public Method getAccessor(Class cls, Field field) {
        try {
            return cls.getMethod(field.getName());
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No accessor for record field " + field.getName(), e);
        }
    }

    public Constructor getCanonicalConstructor(Class cls) {
        RecordComponent[] components = cls.getRecordComponents();
        Class[] types = new Class[components.length];
        for (int i = 0; i < components.length; i++) {
            types[i] = components[i].getType();
        }
        try {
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
