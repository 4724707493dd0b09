package com.jieli.bmp_convert;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelableCreatorFactory;

public final class ConvertResult implements Parcelable {
    /**
     * Parcels are rebuilt by the shared creator factory, which must read the fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<ConvertResult> CREATOR = new ParcelableCreatorFactory(7);

    /**
     * Result of the conversion
     */
    public int result;
    /**
     * The algorithm that was used to do the conversion
     */
    public int algorithm;
    /**
     * The size of the converted buffer
     */
    public int bufSize;
    /**
     * Pixel format
     */
    public int pixelFormat;
    /**
     * The type of compression used
     */
    public int compressMode;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public final String toString() {
        return "ConvertResult{" +
                "result=" + result +
                ", algorithm=" + algorithm +
                ", bufSize=" + bufSize +
                ", pixelFormat=" + pixelFormat +
                ", compressMode=" + compressMode +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This is the wire order: result, algorithm, bufSize, pixelFormat, compressMode. Any
        // reader must follow the same order.
        dest.writeInt(this.result);
        dest.writeInt(this.algorithm);
        dest.writeInt(this.bufSize);
        dest.writeInt(this.pixelFormat);
        dest.writeInt(this.compressMode);
    }
}
