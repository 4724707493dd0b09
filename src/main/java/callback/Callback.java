package callback;

/**
 * A listener the watch SDK hands to a protocol operator together with each packet of the operator's
 * command family (com.evmero.protocol.ProtocolOperator.readPacket(byte[], Callback)). The operator
 * casts it to the listener type it reports to.
 */
public interface Callback {
}
