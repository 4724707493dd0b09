// Stand-in for the Jieli OTA SDK's file helper (proprietary; not served by any registry here).
package files;

import java.io.File;

/**
 * Finds firmware files.
 */
public final class FileUtils {
    /**
     * The path of the first firmware file (".ufw") in dir, or null when there is none.
     */
    public static String findUpdateFile(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().endsWith(".ufw")) {
                    return file.getPath();
                }
            }
        }
        return null;
    }
}
