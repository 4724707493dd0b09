// Stand-in for Media3's DefaultAudioSink.
package c4;

/** Built from builder a (see n0_2 for why it is here). */
public class r0_2 {
    public final n0_2 a;

    /**
     * Keeps the builder by reference, so later changes to its fields show through a.
     */
    public r0_2(n0_2 builder) {
        this.a = builder;
    }
}
