// Stand-in for Gson's internal check that a type can be instantiated (package-private in the
// served jar).
package reflection;

import java.lang.reflect.Modifier;

/**
 * Tells why a type cannot be instantiated without a constructor call, or null when it can.
 */
public final class InstantiationChecker {
    public static String checkInstantiable(Class type) {
        if (type.isInterface()) {
            // Gson's messages also advise registering an InstanceCreator or TypeAdapter, and these
            // do not.
            return "Interfaces can't be instantiated: " + type.getName();
        }
        if (Modifier.isAbstract(type.getModifiers())) {
            return "Abstract classes can't be instantiated: " + type.getName();
        }
        return null;
    }
}
