// Stand-in for AndroidX ProfileInstaller's diagnostics callback (not served by Maven Central).
package diagnostics;

/**
 * Hears how installing the app's baseline profile went.
 */
public interface EventHandler {
    void logCompressedProfile();

    void logInstallResult(int code, Object data);
}
