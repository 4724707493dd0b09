// Stand-in for a one-argument function (time mapping) applied to a clock reading.
package a4;

public interface r_2 {
    Object apply(Object value);
}
