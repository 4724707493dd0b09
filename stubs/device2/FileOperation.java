// Stand-in for Jieli's file-system operation listener (Jieli SDK, not served by any registry).
package device2;

/**
 * The listener a FAT file operation reports to (fileop.FatOpParam.progressListener).
 */
public class FileOperation {
    /** The watch operation the file operation runs on. */
    public app.health.bridge.WatchOpImpl files;
}
