// Stand-in for Media3's TrackOutput.CryptoData.
package y4;

/** The encryption mode a, the encrypted and clear block counts b and c, and the key id d. */
public final class d0_2 {
    public final int a;
    public final int b;
    public final int c;
    public final byte[] d;

    /**
     * Takes the key id last, where Media3's CryptoData constructor takes it second, after the
     * mode.
     */
    public d0_2(int mode, int encryptedBlocks, int clearBlocks, byte[] keyId) {
        this.a = mode;
        this.b = encryptedBlocks;
        this.c = clearBlocks;
        this.d = keyId;
    }
}
