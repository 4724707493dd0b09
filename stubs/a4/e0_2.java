package a4;

/** Stand-in for the Media3 listener/output types the renderers are built with. */
public interface e0_2 {
}
