// Stand-in for Jackson's AnnotatedAndMetadata (jackson-databind is not a dependency: the shrunk
// StdKeyDeserializers beside it is not the served class).
package com.fasterxml.jackson.databind.introspect;

/**
 * An annotated member (a constructor or factory method) paired with the creator mode found for it.
 */
public final class AnnotatedAndMetadata {
    public final Object annotated;
    public final Object metadata;

    public AnnotatedAndMetadata(Object annotated, Object metadata) {
        this.annotated = annotated;
        this.metadata = metadata;
    }
}
