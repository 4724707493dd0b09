// Stand-in for Media3's AudioCapabilities.
package c4;

public class d_2 {
}
