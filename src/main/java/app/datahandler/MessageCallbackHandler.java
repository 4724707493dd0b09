/*
 * Handler callback for the data worker thread. It either runs a Runnable carried as the message
 * object, or reports error 20483 when the message what is 4112.
 */
package app.datahandler;

import android.os.Handler;
import android.os.Message;

import app.browse.Dispatcher;
import errors.ErrorFactory;

/**
 * 消息回调处理器
 *
 */
public final class MessageCallbackHandler implements Handler.Callback {

    /**
     * 0、1: 执行消息携带的 Runnable
     * 其他: 处理响应超时消息
     */
    public final int mode;

    public MessageCallbackHandler(Dispatcher commandCallback) {
        // Selects the default, error-reporting branch.
        this.mode = 2;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (mode) {
            case 0: {
                if (message.obj instanceof Runnable) {
                    ((Runnable) message.obj).run();
                }
                // Returning true in every mode stops the Handler's own handleMessage from running.
                // Messages whose obj is not a Runnable are consumed without effect.
                return true;
            }
            case 1: {
                if (message.obj instanceof Runnable) {
                    ((Runnable) message.obj).run();
                }
                return true;
            }
            default: {
                if (4112 == message.what) {
                    ErrorFactory.report(20483);
                }
                return true;
            }
        }
    }

    public MessageCallbackHandler(int mode) {
        this.mode = mode;
    }
}
