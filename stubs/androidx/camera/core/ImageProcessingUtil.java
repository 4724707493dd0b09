// Stand-in for CameraX's ImageProcessingUtil (CameraX is not served by Maven Central).
package androidx.camera.core;

import camera.Plane;

import cameracore.Image;
import cameracore.ImageWrapper;

import java.nio.ByteBuffer;

/**
 * Converts camera images between formats in plain Java.
 */
public final class ImageProcessingUtil {
    /**
     * PixelFormat.RGBA_8888.
     */
    static final int RGBA_8888 = 1;

    /**
     * Converts a YUV_420_888 image to RGBA (BT.601), turned clockwise by rotationDegrees, into
     * rgbaBuffer at the reader's size, and gives the result as an image of the reader. The buffer
     * must hold four bytes a pixel. A closed reader gives null. onePixelShift is a fix for some
     * devices' chroma planes; this conversion does not need it.
     */
    public static Image convertYUVToRGB(Image image, ImageWrapper reader, ByteBuffer rgbaBuffer, int rotationDegrees, boolean onePixelShift) {
        if (reader.closed) {
            return null;
        }
        int width = reader.reader.width;
        int height = reader.reader.height;
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        Plane[] planes = image.getPlanes();
        rgbaBuffer.clear();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sx = x;
                int sy = y;
                if (rotationDegrees == 90) {
                    sx = y;
                    sy = sourceHeight - 1 - x;
                } else if (rotationDegrees == 180) {
                    sx = sourceWidth - 1 - x;
                    sy = sourceHeight - 1 - y;
                } else if (rotationDegrees == 270) {
                    sx = sourceWidth - 1 - y;
                    sy = x;
                }
                int luma = sample(planes[0], sx, sy);
                int u = sample(planes[1], sx / 2, sy / 2) - 128;
                int v = sample(planes[2], sx / 2, sy / 2) - 128;
                rgbaBuffer.put((byte) clamp(luma + 1.402f * v));
                rgbaBuffer.put((byte) clamp(luma - 0.344f * u - 0.714f * v));
                rgbaBuffer.put((byte) clamp(luma + 1.772f * u));
                rgbaBuffer.put((byte) 0xFF);
            }
        }
        rgbaBuffer.rewind();
        // Unlike CameraX, which writes into the reader's surface and hands back an image acquired
        // from the reader, this stub wraps rgbaBuffer itself. The reader's queue is never used,
        // and the result shares the caller's buffer.
        return new RgbaImage(width, height, rgbaBuffer);
    }

    static int sample(Plane plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xFF;
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /**
     * An RGBA image held in one buffer.
     */
    static final class RgbaImage implements Image, Plane {
        final int width;
        final int height;
        final ByteBuffer buffer;

        RgbaImage(int width, int height, ByteBuffer buffer) {
            this.width = width;
            this.height = height;
            this.buffer = buffer;
        }

        @Override
        public int getFormat() {
            return RGBA_8888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{this};
        }

        @Override
        public Object getImageInfo() {
            return null;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public int getRowStride() {
            return width * 4;
        }

        @Override
        public int getPixelStride() {
            return 4;
        }

        /**
         * Does nothing here; closing a CameraX image returns it to its reader.
         */
        @Override
        public void close() {
        }
    }
}
