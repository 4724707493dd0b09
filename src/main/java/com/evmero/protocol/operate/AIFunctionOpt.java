/*
 * Every reply starts from reply, which fills the three fixed bytes of a zeroed 20-byte frame.
 * replyGenerateResult then adds its task id and packet count. Each public method hands the frame
 * to the inherited send with the caller's client, mac and response. readDeviceConfig only reads a
 * static holder and sends nothing.
 */
package com.evmero.protocol.operate;

import app.media.dispatch.DeviceAddress;
import app.response.Options;

import com.evmero.protocol.model.datas.AIDeviceConfigBean;
import com.evmero.protocol.ProtocolOperator;

/**
 * The SDK's AI-function operator: the result codes the app and the watch exchange about AI dial
 * generation and preview transfer, and the app's replies to the watch. A reply is one 20-byte
 * packet: [0] AI_COMMAND, [1] the reply (REPLY_*), [2] the app's result code, then for a
 * generation result the task id (2 bytes) and the packet count (4 bytes), low byte first. The tree
 * holds no AI packet of the watch's, so the command byte is this operator's own (inferred).
 */
public final class AIFunctionOpt extends ProtocolOperator {
    public static final byte AI_COMMAND = (byte) 0xB8;
    public static final byte REPLY_GENERATE_RESULT = 1;
    public static final byte REPLY_PREVIEW_LENGTH_ACK = 2;
    public static final byte REPLY_PREVIEW_DATA_COMPLETE = 3;

    /**
     * The AI configuration the selected watch reported (hc.AiConfigHolder), or null before it did.
     */
    public AIDeviceConfigBean readDeviceConfig() {
        return hc.AiConfigHolder.instance.config;
    }

    public void replyGenerateResult(DeviceAddress client, String mac, Options response, AIAppErrorCode code, int taskId, int totalPacket) {
        byte[] packet = reply(REPLY_GENERATE_RESULT, code);
        // taskId 0x1234 gives [3] = 0x34 and [4] = 0x12; bits above 16 are dropped.
        packet[3] = (byte) taskId;
        packet[4] = (byte) (taskId >> 8);
        // totalPacket 300 (0x12C) gives [5] = 0x2C, [6] = 0x01 and [7] = [8] = 0; bytes 9 to 19
        // stay 0.
        for (int i = 0; i < 4; i++) {
            packet[5 + i] = (byte) (totalPacket >> (8 * i));
        }
        send(packet, client, mac, response);
    }

    public void replyPreviewLengthAck(DeviceAddress client, String mac, Options response, AIAppErrorCode code) {
        send(reply(REPLY_PREVIEW_LENGTH_ACK, code), client, mac, response);
    }

    public void replyPreviewDataComplete(DeviceAddress client, String mac, Options response, AIAppErrorCode code) {
        send(reply(REPLY_PREVIEW_DATA_COMPLETE, code), client, mac, response);
    }

    static byte[] reply(byte kind, AIAppErrorCode code) {
        byte[] packet = new byte[20];
        packet[0] = AI_COMMAND;
        packet[1] = kind;
        // code must not be null, since getCode is called on it.
        packet[2] = code.getCode();
        return packet;
    }
    /**
     * Result the app reports to the watch.
     */
    public enum AIAppErrorCode {
        /**
         * The only app result defined; its 0 fills byte 2 of every reply.
         */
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
        /**
         * 0xFF is stored as the signed byte -1, so compare with getCode() rather than with the int
         * 0xFF.
         */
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
