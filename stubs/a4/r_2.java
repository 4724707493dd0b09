package a4;

/** Stand-in for a one-argument function (time mapping) applied to a clock reading. */
public interface r_2 {
    Object apply(Object value);
}
