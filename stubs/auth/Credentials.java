// Stand-in for Media3's RTSP user credentials (not served by Maven Central).
package auth;

/**
 * The user name and password an RTSP URI carries.
 */
public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
