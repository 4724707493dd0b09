package t4;

/**
 * Stand-in for Media3's track selection parameters, passed along only.
 */
public final class j_2 {
}
