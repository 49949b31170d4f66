/*
 * Wraps PermissionX to request runtime permissions for the Activity given at construction.
 * getPermissions picks the storage and camera set for the running SDK. requestPermissions hands a
 * set to PermissionX, sends the explain-reason and forward-to-settings events to
 * PermissionCallback.onDenied, and sends a fully granted result to onGranted.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

// 权限工具类，用于动态申请各种权限
public class PermissionUtils {

    public static final String TAG = "==>PermissionXUtils";
    public Activity activity;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public String[] getPermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // From API 33, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE; the write and camera
        // entries stay the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // TIRAMISU等于33
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,          // 在sdk 33开始，读取存储权限拆开，图片用这个
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        return permissions;
    }

    /**
     * 申请权限
     * @param permissions PermissionX工具提供的常量权限
     */
    public void requestPermissions(String[] permissions, final PermissionCallback callback) {
        // The cast requires activity to be a FragmentActivity, otherwise it throws
        // ClassCastException.
        PermissionX.init((FragmentActivity) activity)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    Logger.error(TAG, "onExplainReason: " + deniedList);
                    String message = "您需要同意以下权限才能正常使用";
                    scope.showRequestReasonDialog(deniedList, message, "继续申请", "取消");
                    // onDenied fires right after the reason dialog is shown, before the user
                    // answers, so a retry from that dialog may still end in onGranted.
                    if (callback != null) {
                        callback.onDenied(deniedList);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    Logger.error(TAG, "onForwardToSettings: " + deniedList);
                    String message = "您需要手动开启以下权限";
                    scope.showForwardToSettingsDialog(deniedList, message, "继续申请", "取消");
                    // Same pattern for permissions the user must enable in system settings;
                    // onDenied runs as soon as the dialog is shown.
                    if (callback != null) {
                        callback.onDenied(deniedList);
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Partial grants reach the callback only through the two handlers above; a
                    // result with any denial triggers nothing here.
                    if (allGranted) {
                        callback.onGranted(grantedList);
                    }
                });
    }

    // 权限回调接口
    public interface PermissionCallback {
        void onGranted(List<String> grantedList);
        void onDenied(List<String> deniedList);
    }

}
