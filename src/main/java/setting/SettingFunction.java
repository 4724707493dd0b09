/*
 * Carries one setting command as a header of function code, version and operation, followed by a
 * payload. One constructor builds the bytes from a function code and payload; parse splits
 * received bytes back into those fields. writeToParcel and the Parcel constructor carry the same
 * fields, in the same order, as a Parcelable.
 */
package setting;

import android.os.Parcel;
import android.os.Parcelable;

import app.bluetooth.callback.CallbackDispatcher;
import util.ByteUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SettingFunction extends DeviceStatus {

    public int function;
    public int funcVersion;
    public int op;
    public byte[] payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SettingFunction{" +
                "function=" + function +
                ", funcVersion=" + funcVersion +
                ", op=" + op +
                ", payload=" + ByteUtils.toHexString(payload) +
                '}';
    }

    /**
     * Lays out data as the function code from shortToBytes, then two zero bytes in the positions
     * parse reads as funcVersion and op, then the payload only if it is non-null.
     */
    public SettingFunction(int function, byte[] payload) throws IOException {
        super();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            bos.write(ByteUtils.shortToBytes(function));
            bos.write(0);
            bos.write(0);
            if (payload != null) {
                bos.write(payload);
            }
        } catch (IOException e) {
            CallbackDispatcher.rethrow(e);
            throw null;
        }

        this.data = bos.toByteArray();
        this.code = 0x00;

        this.function = function;
        this.funcVersion = 0;
        this.op = 0;
        this.payload = payload;
    }

    public SettingFunction(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int parse(byte[] bytes) {
        int result = 0;

        // Reset first, so that payload is an empty array, never null, when the header is short or
        // nothing follows it.
        this.payload = new byte[0];
        result = super.parse(bytes);

        if (result != 0) {
            // With fewer than 4 bytes, function, funcVersion and op keep whatever values they
            // already held.
            if (this.data.length >= 4) {
                this.function = ByteUtils.readIntAt(0, this.data, 2);
                this.funcVersion = this.data[2] & 0xff;
                this.op = this.data[3] & 0xff;

                // Everything after the 4-byte header is the payload
                int offset = 4;
                // For example, 6 bytes of data give a 2-byte payload, while exactly 4 bytes leave
                // it empty.
                if (offset < this.data.length) {
                    byte[] b = new byte[this.data.length - offset];
                    System.arraycopy(this.data, offset, b, 0, b.length);

                    this.payload = b;
                }
            }
        }

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor, superclass state first, or each
        // read lands on the wrong field.
        super.writeToParcel(dest, flags);

        dest.writeInt(this.function);
        dest.writeInt(this.funcVersion);
        dest.writeInt(this.op);
        dest.writeByteArray(this.payload);
    }

    public SettingFunction(Parcel in) {
        super(in);

        this.function = in.readInt();
        this.funcVersion = in.readInt();
        this.op = in.readInt();
        this.payload = in.createByteArray();
    }

    public static final Parcelable.Creator<SettingFunction> CREATOR = new SettingCreator(11);
}
