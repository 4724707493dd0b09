package app.params;

/**
 * The parameters of a working mode ProtocolDataHandler switches the watch to.
 */
public final class DispatchParams {
}
