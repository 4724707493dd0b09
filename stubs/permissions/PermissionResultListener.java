package permissions;

/** TODO */
public interface PermissionResultListener {
}
