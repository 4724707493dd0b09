// Stand-in for Media3's BinarySearchSeeker.TimestampSeeker.
package y4;

/** S searches, u ends a seek. */
public interface i_2 {
    h_2 s(o input, long targetTimestamp);

    void u();
}
