package x7;

import java.lang.reflect.Constructor;

/**
 * Stand-in for Gson's reflection helper: b describes a constructor, "Type(int, String)"; a is the
 * logger it reports through.
 */
public final class c_2 {
    public static final h0.k_2 a = new h0.k_2();

    public static String b(Constructor constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            text.append(i == 0 ? "" : ", ").append(parameters[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
