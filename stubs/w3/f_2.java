// Stand-in for Media3's Consumer.
package w3;

/** Takes one value. */
public interface f_2 {
    void accept(Object value);
}
