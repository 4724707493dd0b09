package androidx.camera.core.internal.compat.quirk;

/** TODO */
public class LargeJpegImageQuirk {
}
