/*
 * Logs the code the watch's write of the generation result ended with. Nothing else reacts to it.
 */
package com.evmero.protocol;

import android.util.Log;

import app.response.Options;

/**
 * Hears whether the watch took the AI dial generation result (0: written).
 */
public final class AiGenerateResultPacket implements Options {
    @Override
    public void onResponse(int code) {
        Log.e("-AiDialPreviewManager-", "AiGenerateResultPacket write: " + code);
    }
}
