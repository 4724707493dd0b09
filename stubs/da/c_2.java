package da;

/** Stand-in for Media3's TrackIdGenerator, handed to section readers at init. */
public class c_2 {
}
