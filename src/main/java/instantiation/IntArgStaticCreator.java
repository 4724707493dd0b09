package instantiation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.InstantiationChecker;
import util.Logger;

/**
 * Creates objects with a static method taking the type and an {@code int} argument
 */
public final class IntArgStaticCreator extends Creator {

    /**
     * Method for instantiation
     */
    public final Method method;

    /**
     * The int argument
     */
    public final int argument;

    /**
     * Constructor
     *
     * @param argument Integer argument
     * @param method   method
     */
    public IntArgStaticCreator(int argument, Method method) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object create(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null check result means the type is refused: nothing is invoked and the caller
        // gets null instead of an object.
        String ex = InstantiationChecker.checkInstantiable(type);
        if (ex == null) {
            // Static call, so the receiver is null; arguments go in order: the type, then the
            // stored int.
            return method.invoke(null, type, argument);
        } else {
            Logger.report("UnsafeAllocator is used for non-instantiable type: "+ ex);
            return null;
        }
    }

}
