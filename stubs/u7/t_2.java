package u7;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for Gson's UnsafeAllocator (a): makes an instance of a class without calling a
 * constructor, through the JVM's Unsafe.
 */
public final class t_2 {
    public static final t_2 a = new t_2();

    /**
     * Unlike Gson's, no abstract-class check or fallback when Unsafe is missing.
     */
    public Object a(Class type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocate.invoke(field.get(null), type);
    }
}
