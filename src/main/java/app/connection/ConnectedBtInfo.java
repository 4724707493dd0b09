/*
 * Parcelable list of connected Bluetooth devices decoded from a byte payload. parse reads a count
 * byte, then walks the remaining bytes entry by entry into DeviceBtInfo objects. It then replaces
 * the header count with the number of entries actually parsed. writeToParcel writes the count
 * followed by the typed list.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import bytes.ByteUtils;
import util.ParcelableCreatorFactory;

public final class ConnectedBtInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectedBtInfo> CREATOR = new ParcelableCreatorFactory(11);
    public int connectionNum;
    public ArrayList deviceBtInfoList;

    // Layout: connection count byte, then per device a state byte, an optional 6-byte address and a length-prefixed name
    public final int parse(byte[] bArr) {
        // A null or empty payload returns 0 and leaves both fields unchanged.
        if (bArr != null && bArr.length != 0) {
            byte b = bArr[0];
            char[] cArr = ByteUtils.HEX_DIGITS;
            this.connectionNum = b & 255;
            // A count-only payload resets connectionNum to 0 but keeps any earlier
            // deviceBtInfoList.
            if (bArr.length < 2) {
                this.connectionNum = 0;
                return 0;
            }
            // Offsets from here are relative to the body after the count byte, so the return value
            // excludes that byte.
            int length = bArr.length - 1;
            byte[] bArr3 = new byte[length];
            System.arraycopy(bArr, 1, bArr3, 0, length);
            this.deviceBtInfoList = new ArrayList();
            int i;
            int consumed;
            // Each pass copies the remaining bytes so that the entry parses from offset 0;
            // consumed then advances i by the entry's size.
            for (i = 0; i < length; i += consumed) {
                int length2 = length - i;
                byte[] bArr4 = new byte[length2];
                System.arraycopy(bArr3, i, bArr4, 0, length2);
                DeviceBtInfo info = new DeviceBtInfo();
                if (length2 == 0) {
                    consumed = 0;
                } else {
                    byte b2 = bArr4[0];
                    char[] cArr3 = ByteUtils.HEX_DIGITS;
                    info.isConnected = (b2 & 255) == 1;
                    consumed = 7;
                    // The address needs the state byte plus 6 bytes. If only 5 bytes remain,
                    // consumed becomes 1 and the address stays null.
                    if (7 <= length2) {
                        byte[] bArr5 = new byte[6];
                        System.arraycopy(bArr4, 1, bArr5, 0, 6);
                        info.address = ByteUtils.toMacAddress(bArr5);
                    } else {
                        consumed = 1;
                    }
                    // Offset just past the name-length byte.
                    int i3 = consumed + 1;
                    if (i3 <= length2) {
                        int i4 = bArr4[consumed] & 255;
                        // A length of 0 leaves name null and counts only the length byte as consumed.
                        // One longer than the bytes left leaves name null and does not count the
                        // length byte as consumed.
                        if (i4 == 0) {
                            consumed = i3;
                        }
                        // Example: with 11 bytes remaining and a name length of 3, i3 is 8 and 3
                        // fits, so consumed becomes 11. With 10 bytes remaining, the name is
                        // skipped and consumed stays 7.
                        if (i4 > 0 && i4 <= length2 - i3) {
                            byte[] bArr6 = new byte[i4];
                            System.arraycopy(bArr4, i3, bArr6, 0, i4);
                            consumed = i3 + i4;
                            try {
                                // Decoded with the platform default charset.
                                info.name = new String(bArr6);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (consumed == 0) {
                    break;
                }
                this.deviceBtInfoList.add(info);
            }
            // The header count is discarded in favour of the number of entries parsed.
            this.connectionNum = this.deviceBtInfoList.size();
            // Every entry consumes at most the bytes left, so i ends at the body length.
            return i;
        }
        return 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ConnectedBtInfo{connectionNum=" + this.connectionNum + ", mDeviceBtInfoList=" + this.deviceBtInfoList + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The count is written first and the typed list after it.
        parcel.writeInt(this.connectionNum);
        parcel.writeTypedList(this.deviceBtInfoList);
    }
}
