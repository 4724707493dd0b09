package x3;

/**
 * Stand-in for Media3's SEI consumer: takes one SEI message buffer for a sample time.
 */
public interface t_2 {
    void a(long timeUs, w3.s_2 buffer);
}
