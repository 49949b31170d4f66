/*
 * Checks and requests runtime permissions for camera and image access for one activity, and shows
 * an explanation dialog at the top of the screen while the system request is pending.
 * getPermissions picks the set by API level and hasPermissions tests it. requestPermissions starts
 * the system prompt and keeps the dialog so that dismissDialog can close it later.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;

import com.renrebex.time.R;

public class PermissionHelper {
    /**
     * A request code a caller can pass to requestPermissions; the system returns it with the grant
     * result.
     */
    public static final int REQUEST_PERMISSION = 1000;
    private Activity activity;
    public Dialog permissionDialog = null;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static String[] getPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // From API 33, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE, and WRITE_EXTERNAL_STORAGE
        // is left out, as it is never granted there. CAMERA stays in both lists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) permissions
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        }
        return permissions;
    }

    public boolean hasPermissions(String[] permissions) {
        // A null activity or a null array counts as not granted; an empty array passes the loop
        // and returns true.
        if (activity == null || permissions == null) return false;
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void dismissDialog() {
        try {
            if (permissionDialog != null)
                permissionDialog.dismiss();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void requestPermissions(String[] permissions, int requestCode, String title, String subTitle) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        // The dialog is shown after the system prompt is requested. It overwrites any earlier
        // reference, so dismissDialog can close only the newest dialog.
        permissionDialog = showDialog(title, subTitle);
    }

    public Dialog showDialog(String title, String content) {
        // The layout's root must be a RelativeLayout, or this cast throws and no dialog is shown.
        View view = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_permission, null);
        TextView textTitle = view.findViewById(R.id.dialog_permission_title);
        TextView textContent = view.findViewById(R.id.dialog_permission_content);
        textTitle.setText(title);
        textContent.setText(content);
        Dialog dialog = new Dialog(activity, R.style.dialogPermissions);
        // A fully transparent background lets the inflated layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setContentView(view);
        //设置dialog在最顶部
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        dialog.show();
        return dialog;
    }
}
