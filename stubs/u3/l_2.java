// Stand-in for Media3's AudioProcessor.
package u3;

public interface l_2 {
}
