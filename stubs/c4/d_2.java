package c4;

/** Stand-in for Media3's AudioCapabilities. */
public class d_2 {
}
