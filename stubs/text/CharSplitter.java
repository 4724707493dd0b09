// Stand-in for Guava's CharMatcher (the shrunk copy bundled with Media3; not one to one with Guava).
package text;

/**
 * Tells which characters separate or trim text.
 */
public abstract class CharSplitter {
    public abstract boolean matches(char c);
}
