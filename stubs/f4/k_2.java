// Stand-in for Media3's CryptoConfig.
package f4;

/** The decryption set-up a DRM session hands its decoder. */
public interface k_2 {
}
