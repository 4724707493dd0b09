/*
 * Holds a status code and its data bytes. They are filled from raw bytes by parse or read from a
 * Parcel, and written back to a Parcel in the same order: code as an int, then data.
 */
package setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status the device reports: a code byte followed by data. parse reads both from the bytes and
 * returns how many it read (0 for none).
 */
public class DeviceStatus implements Parcelable {
    public int code;
    public byte[] data = new byte[0];

    public DeviceStatus() {
    }

    public DeviceStatus(byte[] bytes) {
        parse(bytes);
    }

    public DeviceStatus(Parcel in) {
        code = in.readInt();
        data = in.createByteArray();
    }

    public int parse(byte[] bytes) {
        // A null or empty input returns 0 and leaves code and data unchanged.
        if (bytes == null || bytes.length == 0) {
            return 0;
        }
        // & 0xFF reads the byte unsigned, so 0xF0 gives 240 rather than -16.
        code = bytes[0] & 0xFF;
        // Bytes [5, 1, 2] give code 5 and data [1, 2]; a single byte gives an empty data array.
        data = new byte[bytes.length - 1];
        System.arraycopy(bytes, 1, data, 0, data.length);
        return bytes.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeByteArray(data);
    }
}
