/*
 * A Parcelable entry for one Bluetooth connection on the watch. writeToParcel writes isConnected
 * as an int (1 or 0), then address, then name, and CREATOR must read them back in that same order.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelableCreatorFactory;

/**
 * One device in a watch's list of Bluetooth connections: whether it is connected, its address and
 * its name.
 */
public final class DeviceBtInfo implements Parcelable {
    public static final Parcelable.Creator<DeviceBtInfo> CREATOR = new ParcelableCreatorFactory(12);
    public boolean isConnected;
    public String address;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isConnected ? 1 : 0);
        parcel.writeString(address);
        parcel.writeString(name);
    }

    @Override
    public String toString() {
        return "DeviceBtInfo{isConnected=" + isConnected + ", address='" + address + "', name='" + name + "'}";
    }
}
