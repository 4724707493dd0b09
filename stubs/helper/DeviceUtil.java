// Stand-in for a data helper of Jieli's RCSP SDK (proprietary; not served by any registry here).
package helper;

import java.util.List;

/**
 * Packs items as AdvDataUtil.decodeBytes reads them, one byte each.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static byte[] decode(List<Integer> items) {
        byte[] data = new byte[items.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = items.get(i).byteValue();
        }
        return data;
    }
}
