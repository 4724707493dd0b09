// Stand-in for CameraX's EncoderProfilesProvider.
package e0;

/** Q tells whether quality has profiles, m returns them. */
public interface d1_2 {
    boolean q(int quality);

    e1_2 m(int quality);
}
