// Stand-in for AndroidX Activity's holder of a synchronously known result (not served by Maven Central).
package result;

/**
 * A result that is known before the activity it was asked of starts.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
