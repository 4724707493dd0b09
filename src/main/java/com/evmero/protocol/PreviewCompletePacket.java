/*
 * Logs the code the write of the received reply ended with; no other action follows.
 */
package com.evmero.protocol;

import android.util.Log;

import app.response.Options;

/**
 * Hears whether the watch took the reply that the preview was received (0: written).
 */
public final class PreviewCompletePacket implements Options {
    @Override
    public void onResponse(int code) {
        Log.e("-AiDialPreviewManager-", "PreviewCompletePacket write: " + code);
    }
}
