// Stand-in for the Jieli SDK's operation callback.
package ba;

/** A on success with the result, g on failure. */
public interface c_2 {
    void a(Object result);

    void g(da.a_2 error);
}
