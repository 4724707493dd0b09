package w3;

/**
 * Stand-in for Media3's Consumer: takes one value.
 */
public interface f_2 {
    void accept(Object value);
}
