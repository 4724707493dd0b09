/*
 * Logs, tagged with kind, the code the ack's write ended with. A failed write is only logged:
 * nothing is retried or reported.
 */
package com.evmero.protocol;

import android.util.Log;

import app.response.Options;

/**
 * Hears whether the watch took the ack of the preview length the watch asked for (0: written).
 */
public final class PreviewAckPacket implements Options {
    /** 0: the ack of AiDialPreviewManager.onPreviewLengthGetACK. */
    public final int kind;

    public PreviewAckPacket(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(int code) {
        // Logs under the preview manager's tag so this entry appears with that manager's other log
        // lines.
        Log.e("-AiDialPreviewManager-", "PreviewAckPacket " + kind + " write: " + code);
    }
}
