package v5;

/** Stand-in for Media3's SubtitleParser.OutputOptions. */
public class k_2 {
}
