package f;

/**
 * Stand-in for androidx's ActivityResultCallback: receives the parsed result of a launch.
 */
public interface b_2 {
    void h(Object result);
}
