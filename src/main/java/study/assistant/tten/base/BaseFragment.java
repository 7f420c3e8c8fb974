/*
 * Base for fragments. onCreateView inflates getLayoutId without a parent, binds it with
 * ButterKnife, then calls initData before initViews, so views can be set up from data loaded
 * first. initData does nothing unless overridden, and onDestroy cancels any tip or loading dialog
 * still held.
 */
package study.assistant.tten.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData() {
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(
                getLayoutId(), null);
        ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
