package t4;

/**
 * Stand-in for Media3's track info: one track of a group with the renderer's support for it.
 */
public final class g_2 {
    public final int rendererIndex;
    public final t3.s0_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;

    public g_2(int rendererIndex, t3.s0_2 group, int trackIndex, j_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
