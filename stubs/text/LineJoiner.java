// Stand-in for Guava's Joiner (the shrunk copy bundled with Media3; not one to one with Guava).
package text;

import java.util.List;

/**
 * Joins items with a separator.
 */
public final class LineJoiner {
    public final String separator;
    public final int kind;

    public LineJoiner(String separator, int kind) {
        this.separator = separator;
        this.kind = kind;
    }

    public String join(List items) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(separator);
            }
            // Null items print as null; Guava's Joiner throws by default.
            text.append(items.get(i));
        }
        return text.toString();
    }
}
