package request;

/**
 * How ResponsePacketHandler reads stored ECG records.
 */
public final class ReadParams {
}
