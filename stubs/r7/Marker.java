// Stand-in for a marker interface of the shrunk Guava copy.
package r7;

public interface Marker {
}
