/*
 * Rebuilds watch connection info and bitmap-conversion results from a Parcel. One class serves
 * several types: kind is fixed at construction and picks both the fields to read and the array
 * type to make.
 */
package util;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectedBtInfo;
import app.connection.DeviceBtInfo;

import com.jieli.bmp_convert.ConvertResult;

/**
 * The Parcelable.Creator that the shrinker shares between parcelable types; kind names the type.
 * Each reads its type in the order the type's writeToParcel writes: kind 7 the bitmap converter's
 * ConvertResult, kind 11 a watch's ConnectedBtInfo and kind 12 one DeviceBtInfo of it.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Every kind other than 11 and 12 falls through to the ConvertResult read, so a kind not
        // listed still yields a ConvertResult.
        if (kind == 11) {
            ConnectedBtInfo info = new ConnectedBtInfo();
            info.connectionNum = source.readInt();
            // The count comes first and the list after it; reading them in another order would
            // misread both.
            info.deviceBtInfoList = source.createTypedArrayList(DeviceBtInfo.CREATOR);
            return info;
        }
        if (kind == 12) {
            DeviceBtInfo device = new DeviceBtInfo();
            // The flag travels as an int, and any non-zero value reads as connected.
            device.isConnected = source.readInt() != 0;
            device.address = source.readString();
            device.name = source.readString();
            return device;
        }
        ConvertResult result = new ConvertResult();
        result.result = source.readInt();
        result.algorithm = source.readInt();
        result.bufSize = source.readInt();
        result.pixelFormat = source.readInt();
        result.compressMode = source.readInt();
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 11) {
            return new ConnectedBtInfo[size];
        }
        if (kind == 12) {
            return new DeviceBtInfo[size];
        }
        return new ConvertResult[size];
    }
}
