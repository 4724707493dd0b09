// Stand-in for Media3's ExtractorOutput.
package y4;

public interface p_2 {
}
