/*
 * Requests runtime permissions through XXPermissions and reports success through a one-method
 * PermissionCallback. The callback fires only when the library reports that every requested
 * permission was granted. A partial grant or a denial instead shows a dialog offering to open the
 * permission settings, at most once per call to request.
 */
package study.assistant.tten.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class PermissionHelper {

    /**
     * There is no denial method; callers learn of a refusal only through the dialog shown to the
     * user. With one method, it can be given as a lambda.
     */
    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * 权限申请
     */
    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        XXPermissions permissionRequest = XXPermissions.with(activity);
        permissionRequest.permission(permissions);
        permissionRequest.request(new OnPermissionCallback() {

                    // Both onGranted and onDenied can report a refusal for the same request. This
                    // flag limits the settings dialog to one showing per call to request.
                    boolean settingsShown = false;

                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        // isAll is true only when all requested permissions were granted. callback
                        // may be null, in which case a full grant does nothing further.
                        if (isAll) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        } else {
                            if (!settingsShown) {
                                // For a partial grant, the dialog gets the permission list passed
                                // to this onGranted call.
                                showSettingsDialog(activity, permissions);
                                settingsShown = true;
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Shown whether or not doNotAskAgain is set; the flag skips it if
                        // onGranted already showed it for this request.
                        if (!settingsShown) {
                            showSettingsDialog(activity, permissions);
                            settingsShown = true;
                        }
                    }
                });
    }

    // 提示未授予权限，并询问是否去授权
    private static void showSettingsDialog(Activity activity, List<String> permissions) {
        // Choosing 否 only closes the dialog. Choosing 是 closes it and passes the same permission
        // list to XXPermissions.startPermissionActivity.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, which) -> dialog.dismiss());
        builder.addAction("是", (dialog, which) -> {
            dialog.dismiss();
            //拉起设置界面
            XXPermissions.startPermissionActivity(activity, permissions);
        });
        // The dialog is built on the activity given to request, so that activity must still be
        // showing when the library calls back.
        builder.show();
    }

}
