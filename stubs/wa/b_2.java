package wa;

/**
 * Stand-in for the Jieli RCSP SDK's attribute record: one type-length-value entry of a device
 * info reply. a is the attribute type, b its payload as received.
 */
public class b_2 {
    public byte a;
    public byte[] b;
}
