package androidx.camera.camera2.internal.compat.quirk;

/** TODO */
public class ExtraCroppingQuirk {
}
