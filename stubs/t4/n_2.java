package t4;

/**
 * Stand-in for Media3's track info factory: the infos of a group's tracks for a renderer.
 */
public interface n_2 {
    n7.w0_2 b(int rendererIndex, t3.s0_2 group, int[] support);
}
