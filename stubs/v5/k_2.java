// Stand-in for Media3's SubtitleParser.OutputOptions.
package v5;

/**
 * Media3's OutputOptions carries a start time and an all-cues flag; this stub carries neither.
 */
public class k_2 {
}
