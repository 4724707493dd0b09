// Stand-in for Jieli's bitmap converter library (native code, not served by any registry).
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Turns a picture into the raw image a watch shows: the library's own formats are not known here,
 * so the stand-in writes the pixels as 16-bit RGB565, little-endian, row by row. b is the
 * executor the conversions run on, one at a time.
 */
public final class BmpConvert {
    public ExecutorService b;

    /**
     * Converts the picture at inPath into outPath. The result holds the bytes written (result and
     * bufSize), or a negative result when the picture cannot be read or the file written.
     */
    public ConvertResult convert(String inPath, String outPath, ConvertParam param, int protocol) {
        ConvertResult result = new ConvertResult();
        result.pixelFormat = protocol;
        Bitmap bitmap = BitmapFactory.decodeFile(inPath);
        if (bitmap == null) {
            result.result = -1;
            return result;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] data = new byte[width * height * 2];
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = bitmap.getPixel(x, y);
                int rgb565 = ((color >> 8) & 0xF800) | ((color >> 5) & 0x07E0) | ((color >> 3) & 0x001F);
                data[index++] = (byte) rgb565;
                data[index++] = (byte) (rgb565 >> 8);
            }
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            out.write(data);
        } catch (IOException e) {
            result.result = -2;
            return result;
        }
        result.result = data.length;
        result.bufSize = data.length;
        return result;
    }
}
