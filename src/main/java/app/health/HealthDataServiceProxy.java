/*
 * Holds the binder given at construction and returns that same binder from asBinder; it defines no
 * calls of its own.
 */
package app.health;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of Health Connect's data service, over its binder.
 */
public final class HealthDataServiceProxy implements IInterface {
    public final IBinder remote;

    public HealthDataServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
