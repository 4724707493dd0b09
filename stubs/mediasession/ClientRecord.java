// Stand-in for Media3 session's connected controller record (not served by Maven Central).
package mediasession;

/**
 * A connected controller: its id and, once known, its info.
 */
public final class ClientRecord {
    public final Object id;
    public ClientInfo info;

    public ClientRecord(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }

    public ClientInfo getInfo() {
        return info;
    }
}
