package xb;

/**
 * The watch's stored update-date record: u is the expiry date, v..z the "1"/"0" flags of features
 * 0 to 4, as the SDK's parser reads them from the saved JSON.
 */
public class z0 {
    public String u;
    public String v;
    public String w;
    public String x;
    public String y;
    public String z;

    @Override
    public String toString() {
        return "UpdateDateInfo{expiry=" + u + ", flags=" + v + w + x + y + z + "}";
    }
}
