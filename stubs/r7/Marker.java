package r7;

/** TODO */
public interface Marker {
}
