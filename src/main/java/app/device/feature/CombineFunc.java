/*
 * Keeps a sport health block's raw bytes without decoding them.
 */
package app.device.feature;

import function.FunctionBase;

/**
 * The combined sport functions a watch reports in its sport health configuration. Their layout is
 * not told by the tree, so the block is kept as the watch sent it.
 */
public final class CombineFunc extends FunctionBase {
    public byte[] data;

    public CombineFunc(int version, byte[] data) {
        super(version, data);
    }

    @Override
    public final void parse(int version, byte[] data) {
        // Keeps the caller's array reference, not a copy, so later changes to that array show
        // here.
        this.data = data;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as signed decimals, or null while data is unset.
        return "CombineFunc{data=" + java.util.Arrays.toString(data) + '}';
    }
}
