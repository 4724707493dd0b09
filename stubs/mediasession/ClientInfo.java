// Stand-in for Media3 session's controller info (not served by Maven Central).
package mediasession;

/**
 * What a connected controller told about itself.
 */
public final class ClientInfo {
    public final String packageName;

    public ClientInfo(String packageName) {
        this.packageName = packageName;
    }
}
