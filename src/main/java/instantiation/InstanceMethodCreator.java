/*
 * Builds objects of a requested type by calling a stored reflective method on a stored receiver
 * object, with the type as its only argument. The call happens only when InstantiationChecker
 * returns no message for that type; otherwise the message is logged and null is returned.
 */
package instantiation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.InstantiationChecker;
import util.Logger;

/**
 * Creates objects with an instance method
 */
public final class InstanceMethodCreator extends Creator {

    /**
     * Instance method for instantiation
     */
    public final Method method;

    /**
     * Instance
     */
    public final Object instance;

    /**
     * Constructor
     *
     * @param method   method
     * @param instance instance
     */
    public InstanceMethodCreator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object create(Class type) throws IllegalAccessException, InvocationTargetException {
        String ex = InstantiationChecker.checkInstantiable(type);
        if (ex == null) {
            // An exception thrown inside the target method reaches the caller wrapped in
            // InvocationTargetException.
            return method.invoke(instance, type);
        } else {
            Logger.report("UnsafeAllocator is used for non-instantiable type: "+ ex);
            return null;
        }
    }

}
