// Stand-in for Media3's SequenceableLoader.
package q4;

/** A loader that loads in steps, each when its callback asks for more. */
public interface d1_2 {
}
