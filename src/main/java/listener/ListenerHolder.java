/*
 * Both calls carry the record id, so one holder can take packets and results for many records.
 */
package listener;

import com.evmero.protocol.util.PacketData;

/**
 * Takes what a connection receives for a record: its packets and its final result.
 */
public interface ListenerHolder {
    void onPacket(int recordId, PacketData packet);

    void onResult(int recordId, ResultPayload result);
}
