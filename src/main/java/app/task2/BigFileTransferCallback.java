/*
 * Receives the outcome of starting a big file transfer and feeds it back into BigFileTransfer. A
 * successful response supplies the transfer MTU, which is stored in the shared TransferContext and
 * then rejected if it is zero or negative. A valid MTU re-arms the 4386 timeout message on the
 * transfer's handler; MessageCallback mode 0 turns that message into error 12290. Every failure
 * path, whether a bad status, a rejected MTU or a failed call, ends in BigFileTransfer.handleError
 * with a code and message.
 */
package app.task2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import app.protocol.BaseParameter;

import app.protocol.cmd.FileDataCmd;

import app.protocol2.CommandBase;

import app.protocol2.ErrorInfo;

import util.FsLog;

import connection.ConnectionListener;

import errors.ErrorFactory;

import java.util.Locale;

import response.TransferResponse;

import ble.callback.ResultCallback;

public final class BigFileTransferCallback implements ResultCallback, ConnectionListener {
    public final BigFileTransfer transfer;

    public BigFileTransferCallback(BigFileTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void onComplete(Object obj) {
        // The result is cast to Boolean, so any other type throws; its value does not change what
        // runs next.
        Boolean result = (Boolean) obj;
        BigFileTransfer.proceed(this.transfer);
    }

    @Override
    public final void onCommandResponse(BluetoothDevice bluetoothDevice, CommandBase commandBase) {
        FileDataCmd fileTransferCmd = (FileDataCmd) commandBase;
        int status = fileTransferCmd.status;
        int opCode = fileTransferCmd.opCode;
        BaseParameter baseParameter = fileTransferCmd.response;
        if (status == 0) {
            TransferResponse interactionParam = (TransferResponse) baseParameter;
            BigFileTransfer fileTransfer = this.transfer;
            TransferContext context = fileTransfer.context;
            Handler mainHandler = fileTransfer.handler;
            int transferMtu = interactionParam.value;
            // The stored MTU is read later through the same context when packets are built.
            context.transferMtu = transferMtu;
            FsLog.debug(fileTransfer.tag, "startBigFileTransfer", "transferMtu = " + context.transferMtu);
            int mtu = context.transferMtu;
            // A non-positive MTU cannot size any chunk, so it is reported as error 4097 and no
            // timeout is armed.
            if (mtu <= 0) {
                Locale locale = Locale.ENGLISH;
                onErrCode(bluetoothDevice, new ErrorInfo(4097, "Device[" + bluetoothDevice + "] return an invalid mtu : " + mtu + "."));
                return;
            }
            // Removing first keeps only one pending timeout, restarting the 20 s window.
            mainHandler.removeMessages(4386);
            mainHandler.sendEmptyMessageDelayed(4386, 20000L);
            return;
        }
        // On a non-zero status, the response's own value is preferred as the error detail: a
        // non-zero value becomes code 12293, otherwise the status is reported under 12292.
        short errorValue = ((TransferResponse) baseParameter).value;
        onErrCode(bluetoothDevice, errorValue != 0 ? ErrorFactory.create(null, opCode, 12293, errorValue) : ErrorFactory.create(null, opCode, 12292, status));
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        int code = errorInfo.code;
        String message = errorInfo.message;
        this.transfer.handleError(code, message);
    }

    @Override
    public final void onErrCode(BluetoothDevice bluetoothDevice, ErrorInfo errorInfo) {
        BigFileTransfer fileTransfer = this.transfer;
        // Logs before forwarding, unlike onFailure, which forwards without logging.
        FsLog.error(fileTransfer.tag, "startBigFileTransfer", "onErrCode ---> " + errorInfo);
        fileTransfer.handleError(errorInfo.code, errorInfo.message);
    }
}
