/*
 * Handler callback that routes a message to one of several owners, chosen by switch_field. Mode 0
 * turns the transfer timeout into an error. Mode 1 runs watch initialisation, mode 2 reports a
 * pairing data timeout, mode 3 flushes pending listener results, and mode 4 runs one of four
 * stored actions. Any other mode stops device or BLE scans. The return value follows
 * Handler.Callback: true consumes the message, and false lets the Handler's own handleMessage run
 * as well.
 */
package app.task2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import app.bluetooth.BaseWatchManager;

import app.browse.PairingHost;

import app.log.Logger;

import app.protocol2.ErrorInfo;

import util.FsLog;

import core.FlagSet;

import ecg.PayloadHolder;

import events.Listener;

import input.KeyEventResponder;

import java.util.concurrent.CopyOnWriteArraySet;

import media.BaseTransform;
import media.ConvertSession;
import media.DeferredAction;
import media.HandlerWrapper;
import media.ListenerHolder;
import media.ListenerSet;
import media.QueuedAction;
import media.ScheduledAction;

import storage.StorageItem;

import lb.WatchManager;

public final class MessageCallback implements Handler.Callback {
    public final int switch_field;
    public final Object target;

    public MessageCallback(Object target, int type) {
        this.switch_field = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.switch_field) {
            case 0:
                BigFileTransfer fileTransfer = (BigFileTransfer) this.target;
                // 4386 is the message BigFileTransferCallback re-arms after a valid MTU; any other
                // message is consumed without action.
                if (message.what == 4386) {
                    fileTransfer.handleError(12290, null);
                }
                return true;
            case 1:
                WatchManager initHandler = (WatchManager) this.target;
                if (message.what == 4114) {
                    // While the manager is busy, the message is left to the Handler's own
                    // handleMessage instead of being consumed.
                    if (initHandler.busy) {
                        return false;
                    }
                    StorageItem flash = WatchManager.getFlashInfo();
                    FsLog.info(initHandler.simpleName, "MSG_INIT_WATCH", "flash = " + flash);
                    // Missing or unsupported flash info aborts initialisation with code 16384;
                    // otherwise initialisation continues through a PayloadHolder.
                    if (flash == null || !flash.supported) {
                        initHandler.onInitFailed(16384);
                    } else {
                        initHandler.execute(new PayloadHolder(initHandler));
                    }
                }
                return true;
            case 2:
                PairingHost pairingCallback = (PairingHost) this.target;
                // A null message is the only case not consumed; any other message returns true
                // even when it is not 5237.
                if (message != null) {
                    if (5237 == message.what) {
                        Object obj = message.obj;
                        // The timeout is only reported when the message carries the device it
                        // concerns.
                        if (obj instanceof BluetoothDevice) {
                            pairingCallback.notifyError((BluetoothDevice) obj, new ErrorInfo(12290, "Waiting for data timeout."));
                        }
                    }
                    return true;
                }
                return false;
            case 3:
                ListenerSet commandCallbackHandler = (ListenerSet) this.target;
                BaseTransform baseConverter = commandCallbackHandler.finishedEvent;
                for (ListenerHolder callback : (CopyOnWriteArraySet<ListenerHolder>) commandCallbackHandler.listeners) {
                    // A fresh builder is installed and pending is cleared before the listener is
                    // invoked, so new events collect separately from the delivered result.
                    if (!callback.released && callback.pending) {
                        FlagSet result = callback.builder.build();
                        callback.builder = new KeyEventResponder();
                        callback.pending = false;
                        baseConverter.invoke(callback.listener, result);
                    }
                    HandlerWrapper handlerWrapper = commandCallbackHandler.handler;
                    // Once another message 1 is queued on the set's handler, this pass stops and
                    // later holders are not visited in it.
                    if (handlerWrapper.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            case 4:
                Listener listener = (Listener) this.target;
                int what = message.what;
                // Messages 1 to 4 run the queued, convert, deferred and scheduled actions
                // respectively; any other message is not consumed.
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                return false;
                            }
                            ((ScheduledAction) listener.scheduledAction).execute();
                            return true;
                        }
                        ((DeferredAction) listener.deferredAction).execute();
                        return true;
                    }
                    ((ConvertSession) listener.convertSession).execute();
                    return true;
                }
                ((QueuedAction) listener.queuedAction).execute();
                return true;
            default:
                BaseWatchManager connectionManager = (BaseWatchManager) this.target;
                String tag = connectionManager.tag;
                int messageWhat = message.what;
                // 4660 stops the device scan and 4661 stops the BLE scan; both return false, so
                // the Handler's own handleMessage still runs.
                if (messageWhat != 4660) {
                    if (messageWhat != 4661) {
                        return false;
                    }
                    Logger.error(tag, "MSG_STOP_BLE", "stopBLEScan");
                    connectionManager.stopBleScan();
                    return false;
                }
                Logger.error(tag, "MSG_STOP_EDR", "stopDeviceScan");
                connectionManager.stopDeviceScan();
                return false;
        }
    }
}
