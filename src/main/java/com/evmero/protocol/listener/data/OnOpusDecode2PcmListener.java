/*
 * Reports an audio-to-PCM decode: the PCM path on success, the source path on failure.
 */
package com.evmero.protocol.listener.data;

public interface OnOpusDecode2PcmListener {
    // 音频文件解码成功
    public void onDecodeComplete(String pcmFilePath);

    // 音频文件解码失败
    public void onDecodeFailed(String audioFilePath);
}
