package s5;

/**
 * Stand-in for Media3's H.264/H.265 SEI reader: its closed-caption outputs (L).
 */
public final class j_2 {
    public y4.a_2.Output[] L = new y4.a_2.Output[0];
}
