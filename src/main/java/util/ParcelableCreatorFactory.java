package util;

import android.os.Parcel;
import android.os.Parcelable;

import com.jieli.bmp_convert.ConvertResult;

/**
 * The Parcelable.Creator that the shrinker shares between parcelable types; kind names the type.
 * Kind 7, the only one the tree uses, is the bitmap converter's ConvertResult, read in the order
 * its writeToParcel writes.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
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
        return new ConvertResult[size];
    }
}
