// Stand-in for Flutter's PluginRegistry.RequestPermissionsResultListener (androidx activity-result form).
package permissions;

/** Gets the permission results: a map of permission to granted. */
public interface PermissionResultListener {
    void onRequestPermissionsResult(Object results);
}
