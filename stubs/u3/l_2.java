package u3;

/** Stand-in for Media3's AudioProcessor. */
public interface l_2 {
}
