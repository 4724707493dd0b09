// Stand-in for the file entry of Jieli's FAT file system and file browse (Jieli SDK, not served by any registry).
package fileop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file or folder on a device: its name, path and size, the device handle (tag) it lives on,
 * and the browse state of its list entry. writeToParcel writes it in the order
 * app.parcel.ParcelCreator (kind 23) reads it back.
 */
public final class FileInfo implements Parcelable {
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
    public long size;
    public int tag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeByte((byte) (directory ? 1 : 0));
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeInt(position);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(this.flags);
        dest.writeByte(state);
    }

    @Override
    public String toString() {
        return "FileInfo{name='" + name + "', path='" + path + "', size=" + size + ", directory=" + directory + ", tag=" + tag + '}';
    }
}
