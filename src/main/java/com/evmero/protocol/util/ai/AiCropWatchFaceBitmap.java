/*
 * Pairs a cropped watch-face Bitmap with the path it was saved under; both references are final
 * and set once in the constructor.
 */
package com.evmero.protocol.util.ai;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One cropped AI watch-face image: the bitmap and the file it was saved to.
 */
public final class AiCropWatchFaceBitmap {
    public final Bitmap bitmap;
    public final String filePath;

    public AiCropWatchFaceBitmap(Bitmap bitmap, String filePath) {
        this.bitmap = bitmap;
        this.filePath = filePath;
    }

    /**
     * The last part of filePath, e.g. "ai_draw_center_crop_watch_face.jpeg".
     */
    public String getFileName() {
        // File.getName takes the text after the last separator, so a path with no separator comes
        // back whole.
        return new File(filePath).getName();
    }
}
