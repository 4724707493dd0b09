// Stand-in for Media3's Assertions / Guava's Preconditions (not served as a plain jar here).
package checks;

/**
 * Argument checks with a formatted message.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression, String template, Object argument) {
        if (!expression) {
            // Every %s takes the argument here, where Guava fills only the first and leaves any
            // later %s as it stands.
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(argument)));
        }
    }
}
