// Stand-in for Guava's CharMatcher (the shrunk copy bundled with Media3; not one to one with Guava).
package text;

/**
 * Tells which characters separate or trim text. Built with a character, it matches that character
 * only; subclasses decide for themselves.
 */
public class CharSplitter {
    private final char separator;
    private final boolean single;

    protected CharSplitter() {
        this.separator = 0;
        this.single = false;
    }

    public CharSplitter(char separator) {
        this.separator = separator;
        this.single = true;
    }

    public boolean matches(char c) {
        return single && c == separator;
    }
}
