// Stand-in for Media3's SubtitleParser.
package v5;

/** E parses one sample, o gives the cue replacement behavior. */
public interface l_2 {
    void e(byte[] data, int offset, int length, k_2 options, w3.f_2 output);

    int o();
}
