package y;

/**
 * Stand-in for CameraX's image pipeline: counts the images that came in (u, under lock s) and
 * keeps the latest one it took from a reader (d).
 */
public final class i1_2 {
    public final Object s = new Object();
    public int u;
    public f1_2 latest;

    public void d(e0.m1_2 reader) {
        f1_2 image = reader.acquireLatestImage();
        if (image != null) {
            latest = image;
        }
    }
}
