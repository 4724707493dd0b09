/*
 * Carries an optional op code byte and a payload; kind selects the label toString uses, and
 * toBytes joins the two into one array.
 */
package app.protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import strings.ToStringHelper;

public class BaseParameter {
    public final int kind;
    public byte[] data;
    public int xmOpCode;

    public BaseParameter(int kind) {
        this.kind = kind;
        // -1 marks that no xmOpCode is set, so toBytes writes no leading byte.
        this.xmOpCode = -1;
    }

    // Serializes the opcode (when set) followed by the payload
    public byte[] toBytes() {
        // Both branches build the same bytes, so kind has no effect here.
        switch (this.kind) {
            case 0:
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (this.xmOpCode != -1) {
                    // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so 0x105 is
                    // written as 0x05 and -2 as 0xFE.
                    baos.write(this.xmOpCode);
                }
                // Null or empty data adds nothing. With xmOpCode -1 and data null the result is an
                // empty array, while xmOpCode 5 and data {1, 2} give {5, 1, 2}.
                if (this.data != null && this.data.length > 0) {
                    try {
                        baos.write(this.data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return baos.toByteArray();
            default:
                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                if (this.xmOpCode != -1) {
                    baos2.write(this.xmOpCode);
                }
                if (this.data != null && this.data.length > 0) {
                    try {
                        baos2.write(this.data);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                return baos2.toByteArray();
        }
    }

    @Override
    public String toString() {
        // Kinds 0 and 2 print as BaseParameter, and 1 or any other value prints as CommonResponse.
        switch (this.kind) {
            case 0:
                return ToStringHelper.appendLast(new StringBuilder("BaseParameter{xmOpCode="), this.xmOpCode, '}');
            case 1:
                return ToStringHelper.appendLast(new StringBuilder("CommonResponse{xmOpCode="), this.xmOpCode, '}');
            case 2:
                return ToStringHelper.appendLast(new StringBuilder("BaseParameter{xmOpCode="), this.xmOpCode, '}');
            default:
                return ToStringHelper.appendLast(new StringBuilder("CommonResponse{xmOpCode="), this.xmOpCode, '}');
        }
    }
}
