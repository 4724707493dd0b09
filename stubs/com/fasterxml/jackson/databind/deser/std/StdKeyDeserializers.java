// Stand-in for the shrunk Jackson StdKeyDeserializers (R8 renamed its filter to a; not the served
// class).
package com.fasterxml.jackson.databind.deser.std;

import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.lang.reflect.Method;

/**
 * Key deserializers for map keys.
 */
public final class StdKeyDeserializers {
    /**
     * Whether a creator candidate cannot build a key from its text: a key creator is a method
     * taking exactly one String.
     */
    public static boolean a(AnnotatedAndMetadata candidate) {
        if (!(candidate.annotated instanceof Method)) {
            return true;
        }
        Class[] parameters = ((Method) candidate.annotated).getParameterTypes();
        return parameters.length != 1 || parameters[0] != String.class;
    }
}
