/*
 * Decodes the fall-detection payload, laid out as an enable flag, a mode byte, then a length byte
 * followed by the contact text. A null or empty array leaves contact null, and otherwise it starts
 * as an empty string.
 */
package device.protocol;

import util.ByteUtils;

public final class FallDetection {
    //测量状态
    public boolean enable;
    public byte mode;
    //紧急联系
    public String contact;

    public FallDetection(byte[] source) {

        if (source != null && source.length != 0) {
            char[] chars = ByteUtils.CHAR_TABLE;
            enable = (source[0] & 0xff) == 1;
            int idx = 1;
            if (source.length >= idx + 1) {
                mode = source[idx++];
            }
            contact = "";
            // 长度字节后跟联系人字符串
            if (source.length >= idx + 1) {
                // The declared length is clamped to the bytes left. In a 5-byte array whose length
                // byte at index 2 says 10, idx moves to 3 and only 2 bytes are read.
                int strLen = Math.min(source[idx++] & 0xff, source.length - idx);
                if (strLen > 0 && source.length >= idx + strLen) {
                    contact = new String(source, idx, strLen).trim();
                }
            }
        }
    }

    @Override
    public String toString() {
        return "FallDetection{" +
                "contact='" + contact + '\'' +
                ", enable=" + enable +
                ", mode=" + mode +
                '}';
    }
}
