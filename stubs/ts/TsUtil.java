// Stand-in for Media3's TsUtil (not served by Maven Central).
package ts;

import common.ParsableByteArray;

/**
 * Reads MPEG transport stream packets.
 */
public final class TsUtil {
    /**
     * The PCR (program clock reference, 90 kHz) of the 188-byte packet at start, or
     * -9223372036854775807 when the packet is not of pcrPid or carries no PCR.
     */
    public static long findPcr(ParsableByteArray packet, int start, int pcrPid) {
        byte[] data = packet.data;
        if (start + 12 > packet.limit) {
            return -9223372036854775807L;
        }
        // Media3 rejects packets with the transport error bit set and moves the buffer position;
        // this stub does neither.
        int pid = ((data[start + 1] & 0x1F) << 8) | (data[start + 2] & 0xFF);
        boolean hasAdaptationField = (data[start + 3] & 0x20) != 0;
        if (pid != pcrPid || !hasAdaptationField || (data[start + 4] & 0xFF) < 7 || (data[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        long pcr = 0L;
        for (int i = 0; i < 4; i++) {
            pcr = (pcr << 8) | (data[start + 6 + i] & 0xFF);
        }
        return (pcr << 1) | ((data[start + 10] & 0x80) >> 7);
    }
}
