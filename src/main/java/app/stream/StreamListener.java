/*
 * onPayload can arrive once for each watch found, while the other three each report an ending and
 * carry no data.
 */
package app.stream;

import app.payload.ReadingPayload;

/**
 * Listener of a watch search (com.evmero.protocol.SearchResultForwarder): each watch found, and how the search
 * ended: onComplete when it ran its time, onCancel when it was stopped, onFailure when it could
 * not run.
 */
public interface StreamListener {
    void onPayload(ReadingPayload payload);

    void onFailure();

    void onCancel();

    void onComplete();
}
