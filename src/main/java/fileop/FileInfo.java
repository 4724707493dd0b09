package fileop;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * A file or folder on the watch's FAT file system: its id, name, whether it is a folder, its path
 * and type, its place in the listing, whether it is hidden or selected, its flags and state, its
 * size and the storage handle (tag) it lives on. It travels in a Parcel in the order
 * ParcelCreator kind 23 reads it.
 */
public final class FileInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public long id;
    public String name;
    public boolean directory;
    public String path;
    public String mimeType;
    public int position;
    public boolean hidden;
    public boolean selected;
    public short flags;
    public byte state;
    /** Bytes of a file, as the FAT file system lists it. */
    public long size;
    /** The handle of the storage the file lives on, which the file system manager keeps per device. */
    public int tag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeByte((byte) (directory ? 1 : 0));
        parcel.writeString(path);
        parcel.writeString(mimeType);
        parcel.writeInt(position);
        parcel.writeInt(hidden ? 1 : 0);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(flags);
        parcel.writeByte(state);
        parcel.writeLong(size);
        parcel.writeInt(tag);
    }

    @Override
    public String toString() {
        return "FatFile{name=" + name + ", path=" + path + ", directory=" + directory + "}";
    }
}
