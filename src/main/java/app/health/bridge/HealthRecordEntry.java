/*
 * A parcelable record of one watch face whose fields are all public and mutable. writeToParcel
 * must stay in step with the reader behind CREATOR, so both sides change together.
 */
package app.health.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import fileop.FileInfo;

/**
 * One watch face on the watch: its id, type, names and source, when it was made, its path and the
 * file that holds it, and four free texts. It travels in a Parcel in the order ParcelCreator kind 8
 * reads it.
 */
public final class HealthRecordEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public String id;
    public int type;
    public String title;
    public String description;
    public String source;
    public long timestamp;
    public String path;
    public FileInfo fileInfo;
    public String tag;
    public String label;
    public String note;
    public String extra;

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Twelve values in a fixed order; adding, dropping or moving one shifts every read after
        // it.
        parcel.writeString(id);
        parcel.writeInt(type);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(source);
        parcel.writeLong(timestamp);
        parcel.writeString(path);
        // writeParcelable accepts null, so an entry without a file still writes.
        parcel.writeParcelable(fileInfo, flags);
        parcel.writeString(tag);
        parcel.writeString(label);
        parcel.writeString(note);
        parcel.writeString(extra);
    }

    @Override
    public String toString() {
        // Prints only id, type, title, path and fileInfo, under the label WatchInfo.
        return "WatchInfo{id=" + id + ", type=" + type + ", title=" + title + ", path=" + path
                + ", fileInfo=" + fileInfo + "}";
    }
}
