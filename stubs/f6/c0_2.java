// Stand-in for Media3's TS SectionReader.
package f6;

/** Reassembles sections for payload reader a. */
public class c0_2 {
    public final b0_2 a;

    public c0_2(b0_2 reader) {
        this.a = reader;
    }
}
