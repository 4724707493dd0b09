/*
 * Binder endpoint that receives a response code over IPC. It hands the code to onResponse on the
 * thread that built the object, through a Handler on that thread's Looper.
 */
package app.response;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.media.dispatch.ResponseInterface;

/**
 * bluetooth服务回应
 */
public abstract class BluetoothResponseStub extends Binder implements Handler.Callback, ResponseInterface {

    public final Handler handler;

    public BluetoothResponseStub() {
        attachInterface(this, "com.inuker.bluetooth.library.IResponse");
        // Construction on a thread without a Looper throws RuntimeException, since every response
        // is delivered through that Looper.
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        handler = new Handler(Looper.myLooper(), this);
    }

    public abstract void onResponse(int i, Bundle bundle);

    @Override
    public final void postResponse(int code, Bundle data) {
        // Message what 1 carries the code in arg1 and the Bundle in obj. handleMessage ignores any
        // other what value.
        handler.obtainMessage(1, code, 0, data).sendToTarget();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            onResponse(message.arg1, ((Bundle) message.obj));
        }

        return true;
    }

    @Override
    public final boolean onTransact(int method, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 0xffffff are the Binder user-call range, and their parcels must begin with
        // this interface's token.
        if (method >= 1 && method <= 0xffffff) {
            data.enforceInterface("com.inuker.bluetooth.library.IResponse");
        }

        if (method == 0x5f4e5446/*'_NTF'*/) {
            reply.writeString("com.inuker.bluetooth.library.IResponse");
            return true;
        } else if (method == 1) {
            int code = data.readInt();
            // Only the code is read from the parcel; a new empty Bundle is both posted and written
            // back. The reply holds no exception, the int 1, then the bundle.
            Bundle bundle = new Bundle();

            postResponse(code, bundle);

            reply.writeNoException();
            reply.writeInt(1);
            bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

            return true;
        }

        return super.onTransact(method, data, reply, flags);
    }
}
