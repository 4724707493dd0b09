// Stand-in for the Jieli RCSP SDK's attribute record.
package wa;

/**
 * One type-length-value entry of a device info reply. a is the attribute type, b its payload as
 * received.
 */
public class b_2 {
    public byte a;
    public byte[] b;
}
