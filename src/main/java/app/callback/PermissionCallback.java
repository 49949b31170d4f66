/*
 * Receives the requested permission names and one combined granted flag.
 */
package app.callback;

public interface PermissionCallback {
    void onPermissionsResult(String[] permissions, boolean granted);
}
