/*
 * Owns the worker thread, handlers, pending-command list and partial-packet buffer that
 * CommandTask uses to send and parse data. Sends are queued onto the worker thread. Results and
 * errors are posted to the main thread as DispatchTasks.
 */
package app.datahandler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.browse.BleClient;
import app.device.feature.DataInfo;
import app.dispatch.CallbackDispatcher;
import app.protocol2.ErrorInfo;
import app.task.DispatchTask;

/**
 * 数据处理器
 */
public final class DataHandler {

    /**
     * 日志标签
     */
    public final String logTag;

    /**
     * 回调分发器
     */
    public final CallbackDispatcher cache;

    /**
     * 待定数据队列
     */
    public final CommandQueue pendingCommands;

    /**
     * 消息处理器
     */
    public final Handler workerHandler;

    /**
     * 主消息处理器，用于在主线程中运行任务
     */
    public final Handler mainHandler;

    public final BleClient listener;

    /**
     * 工作线程
     */
    public final HandlerThread workerThread;

    /**
     * 数据包解析器
     */
    public final ClientContext packetBuffer;

    /**
     * 构造
     *
     * @param client 蓝牙客户端
     */
    public DataHandler(BleClient client) {
        this.logTag = DataHandler.class.getSimpleName();
        this.cache = CallbackDispatcher.getInstance();
        this.pendingCommands = new CommandQueue();
        this.workerThread = new HandlerThread("DataHandlerModify");
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.listener = client;
        this.packetBuffer = new ClientContext(0);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive. The worker callback runs Runnables carried in message objects, such as the
        // timeout tasks.
        this.workerThread.start();
        this.workerHandler = new Handler(this.workerThread.getLooper(), new MessageCallbackHandler(0));
    }

    /**
     * 通知响应
     *
     * @param commandInfo 命令信息
     * @param error       错误信息
     */
    public void notifyResponse(DataInfo commandInfo, ErrorInfo error) {
        // Errors are dropped when the command has no callback. Otherwise the opcode is copied into
        // subCode before dispatch.
        if (commandInfo.rcspCmdCallback != null) {
            if (commandInfo.basePacket != null) {
                error.subCode = commandInfo.basePacket.opCode;
            }
            DispatchTask task = new DispatchTask(this, commandInfo, error, 11);
            mainHandler.post(task);
        }
    }

    /**
     * 分发发送
     *
     * @param command 命令
     */
    public void dispatchSend(DataInfo command) {
        // sendTime is stamped on the caller's thread before queuing, so it excludes any wait in
        // the worker queue.
        command.sendTime = System.currentTimeMillis();
        CommandTask commandTask = new CommandTask(this, command, 0);
        workerHandler.post(commandTask);
    }
}
