package instantiation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.InstantiationChecker;
import util.Logger;

/**
 * Creates objects with a static method taking the type and {@code Object.class}
 */
public final class ClassArgStaticCreator extends Creator {

    /**
     * Method for instantiation
     */
    public final Method method;

    /**
     * Constructor
     *
     * @param method method
     */
    public ClassArgStaticCreator(Method method) {
        this.method = method;
    }

    @Override
    public final Object create(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null check result skips the invocation and null is returned.
        String ex = InstantiationChecker.checkInstantiable(type);
        if (ex == null) {
            // Static call with a null receiver; Object.class is always passed after the type.
            return method.invoke(null, type, Object.class);
        } else {
            Logger.report("UnsafeAllocator is used for non-instantiable type: "+ ex);
            return null;
        }
    }

}
