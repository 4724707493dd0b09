// Stand-in for Media3's SequenceableLoader.Callback.
package q4;

/** E hears that source wants to load more. */
public interface c1_2 {
    void e(d1_2 source);
}
