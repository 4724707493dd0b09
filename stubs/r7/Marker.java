package r7;

/** Stand-in for a marker interface of the shrunk Guava copy. */
public interface Marker {
}
