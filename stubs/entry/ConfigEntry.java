// Stand-in for the configuration record Jieli's device dispatcher keeps per device (Jieli SDK, not served by any registry).
package entry;

/**
 * A configuration a device reported: status 0 when it was read without error, its type and its
 * raw bytes.
 */
public class ConfigEntry {
    public int status;
    public int type;
    public byte[] data;
}
