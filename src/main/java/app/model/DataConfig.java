package app.model;

/**
 * A data setting PacketHandler writes to the watch.
 */
public final class DataConfig {
}
