package w3;

/** Stand-in for Media3's Consumer. */
public interface f_2 {
    void accept(Object value);
}
