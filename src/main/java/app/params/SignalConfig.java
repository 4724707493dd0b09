package app.params;

/**
 * The signal settings of an ECG measurement ProtocolDataHandler starts.
 */
public final class SignalConfig {
}
