package ble.command2;

import com.evmero.protocol.ProtocolOperator;

/**
 * The operator the multi-lead ECG operator (CommandHandler, mode 0) hands its packets and its
 * reset and switch requests on to after its own.
 */
public final class SecondaryCommandHandler extends ProtocolOperator {
}
