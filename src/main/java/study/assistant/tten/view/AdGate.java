/*
 * Shows a one-time consent dialog and remembers agreement in a private preferences file named
 * AdGate. Back presses and outside taps cannot dismiss the dialog, so once it is shown the caller
 * hears back through exactly one of the two callbacks. Agreeing stores the confirmed flag before
 * the callback runs, and every later call then returns false without showing anything.
 */
package study.assistant.tten.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 首次启动的确认弹窗：同意后记住，以后启动不再弹出；不同意则关闭应用
 */
public class AdGate {

    public interface AdGateCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns true when the dialog is shown; the callback then decides what follows. Once
     * confirmed, it returns false on every later launch.
     */
    public static boolean showIfNeeded(Activity activity, AdGateCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("AdGate", Context.MODE_PRIVATE);
        // A missing key reads as false, so a fresh install always shows the dialog.
        if (prefs.getBoolean("confirmed", false)) {
            return false;
        }
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("欢迎使用！请阅读并同意《用户协议》和《隐私政策》，我们会在应用中展示广告，并依据隐私政策处理您的信息。");
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.addAction("不同意", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Declining stores nothing, so the dialog appears again on the next call.
                dialog.dismiss();
                callback.onCancel();
            }
        });
        builder.addAction("同意", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // The flag is set before onConfirm, so a screen started from the callback already
                // sees it; apply() writes it to disk asynchronously.
                prefs.edit().putBoolean("confirmed", true).apply();
                dialog.dismiss();
                callback.onConfirm();
            }
        });
        builder.show();
        return true;
    }
}
