// Stand-in for Media3's TS SectionPayloadReader.
package f6;

/** C sets it up, b consumes one section. */
public interface b0_2 {
    void c(w3.d0_2 timestampAdjuster, y4.p_2 output, da.c_2 idGenerator);

    void b(w3.s_2 section);
}
