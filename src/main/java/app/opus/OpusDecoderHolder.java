/*
 * Holds one shared AiOpus2PcmManager, created at class load with no output stream and isReady
 * false.
 */
package app.opus;

import com.evmero.protocol.util.opus.AiOpus2PcmManager;

public abstract class OpusDecoderHolder {

    public static final AiOpus2PcmManager decoder;

    static {
        AiOpus2PcmManager manager = new AiOpus2PcmManager();
        manager.outputStream = null;
        manager.isReady = false;
        decoder = manager;
    }
}
