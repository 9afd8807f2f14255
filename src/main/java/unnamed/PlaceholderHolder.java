/*
 * Holds no state: the constructor takes a permission request and an action but keeps neither.
 */
package unnamed;

public class PlaceholderHolder {
  public PlaceholderHolder(PermissionRequest pPermissionRequest, PermissionAction pPermissionAction) {
  }
}
