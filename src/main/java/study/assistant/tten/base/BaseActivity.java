/*
 * Base for activities. onCreate sets the layout from getLayoutId, binds views with ButterKnife and
 * then calls initViews, and both onCreate and finish apply a slide transition. It also holds at
 * most one short-lived result tip and one loading dialog, replacing the old one when a new one is
 * shown. onDestroy cancels both so neither outlives the activity.
 */
package study.assistant.tten.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import study.assistant.tten.R;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set to this in onCreate before initViews runs, so subclasses and inner classes can use it as
     * a Context.
     */
    protected Activity activity;
    private QMUITipDialog loadingDialog;
    /**
     * Holds only the latest fail, warning or success tip, and dismissTipDialog acts on this one.
     */
    private QMUITipDialog tipDialog;

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Activity 销毁的时候，销毁正在加载的对话框
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Called right after super.onCreate so the slide-in pair applies to this activity's entry;
        // finish plays the matching back pair.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the check. On older versions
        // the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must come after setContentView, because ButterKnife looks views up in the
        // inflated layout. initViews runs after binding, so the bound fields are already set.
        ButterKnife.bind(this);
        initViews();
    }

    public void showFailTip(View decorView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        // A new tip closes the one before it. The dismiss after 1000 ms closes whichever tip is
        // current at that moment, which may be a newer one.
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showWarningTip(View decorView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showSuccessTip(View decorView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * Closes any current loading dialog first, so only one is on screen. The new dialog cannot be
     * cancelled by the user, so the caller must end it with dismissLoading.
     */
    public void showLoading(String msg) {
        dismissLoading();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 关闭dialog
     */
    public void dismissLoading() {
        // Keeps the reference after dismissing; the next showLoading or onDestroy releases it.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

}
