package r1;

/** Stand-in for androidx.core's Supplier. */
public interface c_2 {
    Object get();
}
