/*
 * Feedback form with a contact field and a content field. The binding class attaches onViewClick
 * to the submit button only. On submit, both fields must be filled in; then a success tip is
 * shown, the content is cleared and the screen closes. Otherwise a warning tip is shown and the
 * screen stays open.
 */
package study.assistant.tten.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;
import study.assistant.tten.base.BaseActivity;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etphonenum)
    EditText etphonenum;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View v) {
        finish();
    }

    @OnClick
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            // Both fields must be non-empty, but whitespace-only text counts as filled, because
            // TextUtils.isEmpty checks only for null or zero length.
            if (!TextUtils.isEmpty(etphonenum.getText()) && !TextUtils.isEmpty(etContent.getText())) {
                showSuccessTip(etContent,"提交成功");
                etContent.setText("");
                FeedbackActivity.this.finish();
            } else {
                showWarningTip(etContent,"请先填写意见或者联系方式");
            }
        }
    }
}
