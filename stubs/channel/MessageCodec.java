// Stand-in for Flutter's MessageCodec (no registry serves Flutter).
package channel;

/**
 * How a channel's messages are encoded. Messages travel as Java objects in these stand-ins, so a
 * codec only names the encoding.
 */
public interface MessageCodec {
}
