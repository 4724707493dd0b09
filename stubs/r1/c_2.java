// Stand-in for androidx.core's Supplier.
package r1;

public interface c_2 {
    Object get();
}
