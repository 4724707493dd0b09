package fb;

/**
 * Stand-in for a one-argument callback (d).
 */
public interface a_2 {
    void d(Object value);
}
