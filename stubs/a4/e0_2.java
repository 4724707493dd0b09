// Stand-in for the Media3 listener/output types the renderers are built with.
package a4;

public interface e0_2 {
}
