/*
 * Result callback for BigFileTransfer with two modes chosen by switch_field. On success, mode 0
 * resumes the transfer and any other mode sends the next queued packet. On failure, both modes
 * forward the error code and message to handleError.
 */
package app.task2;

import app.protocol2.ErrorInfo;

import ble.callback.ResultCallback;

public final class StateCallback implements ResultCallback {
    public final int switch_field;
    public final BigFileTransfer transfer;

    public StateCallback(BigFileTransfer transfer, int type) {
        this.switch_field = type;
        this.transfer = transfer;
    }

    @Override
    public final void onComplete(Object obj) {
        switch (this.switch_field) {
            case 0:
                // The result is cast to Boolean, so any other type throws; its value does not
                // change what runs next.
                Boolean resumed = (Boolean) obj;
                this.transfer.resume();
                return;
            default:
                Boolean sent = (Boolean) obj;
                this.transfer.sendNext();
                return;
        }
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        switch (this.switch_field) {
            case 0:
                int code = errorInfo.code;
                String message = errorInfo.message;
                this.transfer.handleError(code, message);
                return;
            default:
                int otherCode = errorInfo.code;
                String otherMessage = errorInfo.message;
                this.transfer.handleError(otherCode, otherMessage);
                return;
        }
    }
}
