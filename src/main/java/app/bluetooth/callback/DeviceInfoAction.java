/*
 * Holds a target and two ints and serves two callers. accept replays onProgress with target as the
 * BluetoothDevice, while apply treats target as a SessionHolder and returns an already-completed
 * ConvertSession. The caller must build it with the target type its path casts to, or the cast
 * fails.
 */
package app.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

import bluetooth.callbacks.BluetoothCallback;

import media.core.SessionConfig;

import media.common.StreamConfig;

import mapper.Mapper;
import async.ResultFactory;

import media.stream.SessionHolder;
import media.stream.StreamRequest;

import async.future.ConvertSession;

public final class DeviceInfoAction implements CallbackAction, Mapper {
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    public DeviceInfoAction(Object target, int firstArg, int secondArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public ConvertSession apply(Object obj) {
        SessionHolder holder = (SessionHolder) target;
        Void unused = (Void) obj;
        SessionConfig config = holder.sessionConfig;
        // secondArg is used twice: in config.create and as the request's last value.
        return ResultFactory.completed(new StreamRequest(config.create(firstArg, secondArg, 1), (StreamConfig) config.streamConfig, secondArg));
    }

    @Override
    public void accept(Object listener) {
        ((BluetoothCallback) listener).onProgress((BluetoothDevice) target, firstArg, secondArg);
    }
}
