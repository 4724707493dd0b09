// Stand-in for minimal-json's ParseException (not in the package lists here).
package json;

/**
 * Text that is not valid JSON.
 */
public final class JsonException extends Exception {
    /**
     * This exception is checked, unlike minimal-json's ParseException, which is unchecked and also
     * gives where in the text the error is.
     */
    public JsonException(String message) {
        super(message);
    }
}
