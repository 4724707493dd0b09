// Stand-in for Media3's TrackIdGenerator.
package da;

/** Handed to section readers at init. */
public class c_2 {
}
