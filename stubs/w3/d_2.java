// Stand-in for Media3's ColorParser.
package w3;

import android.graphics.Color;

/** A reads a CSS color ("#rrggbb", "#rrggbbaa", rgb(), rgba() or a name). */
public class d_2 {
    public static int a(String value, boolean css) {
        String text = value.replace(" ", "").toLowerCase(java.util.Locale.US);
        if (text.startsWith("#")) {
            long rgb = Long.parseLong(text.substring(1), 16);
            if (text.length() == 7) {
                return (int) (0xff000000L | rgb);
            }
            if (text.length() == 9) {
                // CSS puts alpha last, ARGB first.
                return css ? (int) ((rgb & 0xff) << 24 | rgb >>> 8) : (int) rgb;
            }
            throw new IllegalArgumentException("Invalid color: " + value);
        }
        if (text.startsWith("rgb")) {
            String[] parts = text.substring(text.indexOf('(') + 1, text.lastIndexOf(')')).split(",");
            int alpha = 255;
            if (parts.length == 4) {
                float a = Float.parseFloat(parts[3]);
                alpha = css ? Math.round(a * 255) : (int) a;
            }
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        // Media3 matches names against a wider CSS table than Color.parseColor.
        return Color.parseColor(text);
    }
}
