// Stand-in for Flutter's MessageCodec (no registry serves the Flutter embedding).
package channel;

/**
 * The codec a message channel is built with. Messages travel as Java objects in this stand-in of
 * the embedding (see zc.f_2), so no encoding step is modelled.
 */
public interface MessageCodec {
}
