// Stand-in for Guava's ImmutableList (the shrunk copy bundled with Media3; not one to one with Guava).
package collections;

/**
 * A read-only list.
 */
public interface ItemList {
    int size();

    Object get(int index);
}
