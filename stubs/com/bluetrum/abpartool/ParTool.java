// Stand-in for Bluetrum's ABParTool image encoder (not served by any registry here). The real PAR
// format is not known here: this writes a small header and the pixels, so the bytes differ from
// what a Bluetrum watch expects.
package com.bluetrum.abpartool;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/**
 * Encodes raw ARGB pixels for a watch dial.
 */
public final class ParTool {
    /**
     * A header (width and height, little endian, then the flip and compress flags) and the rows,
     * bottom row first when flipped, deflated when compressed.
     */
    public static byte[] rawToPar(byte[] argb, int width, int height, boolean flip, boolean alphaOnly, boolean compress) {
        int rowBytes = width * 4;
        byte[] pixels = new byte[rowBytes * height];
        for (int row = 0; row < height; row++) {
            int source = (flip ? height - 1 - row : row) * rowBytes;
            System.arraycopy(argb, source, pixels, row * rowBytes, rowBytes);
        }
        if (compress) {
            Deflater deflater = new Deflater();
            deflater.setInput(pixels);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            pixels = out.toByteArray();
        }
        byte[] par = new byte[6 + pixels.length];
        par[0] = (byte) width;
        par[1] = (byte) (width >> 8);
        par[2] = (byte) height;
        par[3] = (byte) (height >> 8);
        par[4] = (byte) (flip ? 1 : 0);
        par[5] = (byte) (compress ? 1 : 0);
        System.arraycopy(pixels, 0, par, 6, pixels.length);
        return par;
    }
}
