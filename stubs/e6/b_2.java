// Stand-in for Media3's WebVTT CSS parser.
package e6;

import java.util.regex.Pattern;

/**
 * A the style input, b the token buffer, c the voice selector pattern and d the font-size pattern;
 * c(), a() and b() skip, read an identifier and read the next token.
 */
public class b_2 {
    public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern d = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final w3.s_2 a = new w3.s_2();
    public final StringBuilder b = new StringBuilder();

    /** Skips white space and comments. */
    public static void c(w3.s_2 input) {
        boolean skipped = true;
        while (input.a() > 0 && skipped) {
            skipped = false;
            char next = (char) input.a[input.b];
            if (next == ' ' || next == '\t' || next == '\r' || next == '\n' || next == '\f') {
                input.N(1);
                skipped = true;
            } else if (next == '/' && input.a() >= 2 && input.a[input.b + 1] == '*') {
                int position = input.b + 2;
                while (position + 1 < input.c && !(input.a[position] == '*' && input.a[position + 1] == '/')) {
                    position++;
                }
                input.M(Math.min(position + 2, input.c));
                skipped = true;
            }
        }
    }

    /** Reads the identifier at the position (letters, digits, '#', '-', '.', '_'); may be empty. */
    public static String a(w3.s_2 input, StringBuilder builder) {
        builder.setLength(0);
        while (input.a() > 0) {
            char next = (char) input.a[input.b];
            // Character.isLetterOrDigit accepts letters and digits beyond ASCII, where Media3's
            // parseIdentifier takes only ASCII letters and digits besides these four marks.
            if (Character.isLetterOrDigit(next) || next == '#' || next == '-' || next == '.' || next == '_') {
                builder.append(next);
                input.N(1);
            } else {
                break;
            }
        }
        return builder.toString();
    }

    /** Returns the next token: an identifier, or one other character; null at the end. */
    public static String b(w3.s_2 input, StringBuilder builder) {
        c(input);
        if (input.a() == 0) {
            return null;
        }
        String identifier = a(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        char next = (char) input.a[input.b];
        input.N(1);
        return String.valueOf(next);
    }
}
