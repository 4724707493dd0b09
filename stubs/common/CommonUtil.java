// Stand-in for small helpers of the bundled libraries (CameraX's Preconditions, the Jieli SDK's path join).
package common;

/**
 * A state check and a path join.
 */
public final class CommonUtil {
    public static void check(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * folder and name with one "/" between them.
     */
    public static String joinPath(String folder, String name) {
        if (folder == null || folder.isEmpty()) {
            return name;
        }
        return folder.endsWith("/") || name.startsWith("/") ? folder + name : folder + "/" + name;
    }
}
