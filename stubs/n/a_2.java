// Stand-in for androidx's arch Function.
package n;

/** Apply maps one value to another. */
public interface a_2 {
    Object apply(Object input);
}
