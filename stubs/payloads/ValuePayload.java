// Stand-in for a Jieli SDK response payload (not served by any registry here).
package payloads;

/**
 * The one value a device response carries.
 */
public final class ValuePayload {
    public final Object value;

    public ValuePayload(Object value) {
        this.value = value;
    }
}
