package unnamed;

/** Permissions the conversion reporter needs declared in the manifest. */
public final class PermissionConfig {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.INTERNET"};
}
