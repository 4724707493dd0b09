package y4;

/** Stand-in for Media3's BinarySearchSeeker.TimestampSeeker: s searches, u ends a seek. */
public interface i_2 {
    h_2 s(o input, long targetTimestamp);

    void u();
}
