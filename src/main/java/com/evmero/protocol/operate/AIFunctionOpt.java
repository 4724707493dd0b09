package com.evmero.protocol.operate;

/**
 * The SDK's AI-function operator: the result codes the app and the watch exchange about AI dial
 * generation and preview transfer.
 */
public final class AIFunctionOpt {
    /**
     * Result the app reports to the watch.
     */
    public enum AIAppErrorCode {
        SUCCESS((byte) 0);

        public final byte code;

        AIAppErrorCode(byte code) {
            this.code = code;
        }

        public byte getCode() {
            return code;
        }
    }

    /**
     * Result the watch reports to the app; a byte no constant carries reads as UNKNOWN
     * (AIDeviceErrorCodeLookup).
     */
    public enum AIDeviceErrorCode {
        SUCCESS((byte) 0),
        UNKNOWN((byte) 0xFF);

        public final byte code;

        AIDeviceErrorCode(byte code) {
            this.code = code;
        }

        public byte getCode() {
            return code;
        }
    }
}
