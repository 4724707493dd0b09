/*
 * Decodes a two-byte reminder setting, an enable flag followed by a mode. The kind number is kept
 * only to choose the label that toString prints.
 */
package device.protocol;

import util.ByteUtils;

public final class ReminderSettings {

    public final int kind;
    public final boolean enable;
    public final byte mode;

    public ReminderSettings(byte[] values, int kind) {
        this.kind = kind;
        boolean enable = false;
        byte mode = 0;

        // Both branches give the same result, because a byte masked with 0xff equals 1 exactly
        // when the signed byte equals 1. The locals let the final fields be assigned once, after
        // the switch.
        switch (kind) {
            default: {
                if (values != null && values.length != 0) {
                    char[] chars = ByteUtils.CHAR_TABLE;
                    enable = (values[0] & 0xff) == 1;
                    if (values.length >= 2) {
                        mode = values[1];
                    }
                }
                break;
            }
            case 1: {
                if (values != null && values.length != 0) {
                    enable = values[0] == 1;
                    if (values.length >= 2) {
                        mode = values[1];
                    }
                }
                break;
            }
        }
        this.enable = enable;
        this.mode = mode;
    }

    @Override
    public String toString() {
        // Kind 0 prints as AutomaticPressureDetection, and every other kind, including 1, prints
        // as DisconnectReminder.
        switch (kind) {
            default: {
                return "DisconnectReminder{" +
                        "enable=" + enable +
                        ", mode=" + mode +
                        '}';
            }
            case 0: {
                return "AutomaticPressureDetection{" +
                        "enable=" + enable +
                        ", mode=" + mode +
                        '}';
            }
        }
    }
}
