/*
 * Binds FeedbackActivity by looking up the top bar, both text fields and the submit button in the
 * inflated view. It assigns the fields directly on the target and routes submit clicks to
 * onViewClick.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphonenum = Utils.findRequiredViewAsType(view, R.id.etphonenum, "field 'etphonenum'", EditText.class);
        // findRequiredView fails with the given description if the id is absent from the layout.
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap submits once.
        Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
