/*
 * Decodes run-length coded bitmap rows into an ARGB int array, using a four-colour palette.
 * decodeRows walks one interlaced field, which is every second row starting at row 0 or row 1, and
 * leaves the other field's rows untouched. Each run code gives a palette slot and a run length.
 * Runs are clamped at the row end, and the reader is byte-aligned before each new row.
 */
package app.codec;

import android.graphics.Rect;

import java.util.Arrays;

import media.Buffer2;

public final class BitmapRleDecoder {

    /**
     * Bits per code group, and the fewest bits that must remain before another group is read.
     */
    private static final int MAX_EXPANSION_BITS = 4;
    /**
     * Once the threshold passes this value, which happens after four groups, the code ends
     * whatever its value.
     */
    private static final int MAX_RUN_SHIFT = 64;

    /**
     * Slots are chosen by the low two bits of each run code; decodeRows reads this array directly,
     * so it must be filled before decoding.
     */
    public final int[] palette = new int[4];

    public int rowIndex = -1;
    public int colorIndex = -1;
    public boolean lastRowReached;

    public int width;
    public int height;
    public Rect clipRect;
    public int[] pixels;
    public boolean transparent;

    /**
     * An out-of-range index falls back to the first colour instead of throwing.
     */
    public static int paletteColorAt(int[] colors, int index) {
        return index >= 0 && index < colors.length ? colors[index] : colors[0];
    }

    public static int packPaletteEntry(int rgb, int level) {
        // Scales a 4-bit level to 8-bit alpha: 0 gives 0 and 15 gives 255.
        int alpha = level * 17;
        return (rgb & 0xFFFFFF) | (alpha << 24);
    }

    public final void decodeRows(Buffer2 reader, boolean evenField, Rect clip, int[] pixels) {
        int width = clip.width();
        int height = clip.height();
        // The odd field starts at row 1 and the even field at row 0; the field's rows are then
        // visited two apart.
        int row = !evenField ? 1 : 0;
        int offset = row * width;
        while (true) {
            int column = 0;
            while (true) {
                int shift = 1;
                int bits = 0;
                int index;
                int runLength;
                // Read 4-bit groups until the run code is complete
                while (true) {
                    // Each group multiplies the threshold by four, so a code ends after one group
                    // if it is at least 4, after two if at least 16, after three if at least 64,
                    // and always after four. Example: groups 0x1 then 0x5 give 21, so slot 1 gets
                    // a run of 5.
                    if (bits >= shift || shift > MAX_RUN_SHIFT) {
                        index = bits & 3;
                        // A value below 4 carries no length and means "to the end of the row", for
                        // example groups 0,0,0,2 fill the rest of the row with slot 2.
                        runLength = bits < 4 ? width : bits >> 2;
                        break;
                    }
                    // A stream that ends mid-code stops decoding and leaves the remaining pixels
                    // as they were.
                    if (reader.bitsLeft() < MAX_EXPANSION_BITS) {
                        index = -1;
                        runLength = 0;
                        break;
                    }
                    bits = (bits << MAX_EXPANSION_BITS) | reader.readBits(4);
                    shift <<= 2;
                }
                if (index < 0) {
                    return;
                }
                // Clamping keeps a run from spilling past the row end into the next array row.
                int count = Math.min(runLength, width - column);
                if (count > 0) {
                    int end = offset + count;
                    Arrays.fill(pixels, offset, end, palette[index]);
                    column += count;
                    offset = end;
                }
                if (column >= width) {
                    // Rows are interlaced: skip to the next row of the same field
                    row += 2;
                    if (row >= height) {
                        return;
                    }
                    offset = row * width;
                    // Each row's codes start on a byte boundary, so leftover bits of the finished
                    // row are skipped.
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
