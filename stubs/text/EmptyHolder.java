// Stand-in for Guava's CharMatcher.none() (the shrunk copy bundled with Media3).
package text;

/**
 * The matcher that matches no character.
 */
public final class EmptyHolder {
    public static final CharSplitter EMPTY = new CharSplitter() {
        @Override
        public boolean matches(char c) {
            return false;
        }
    };
}
