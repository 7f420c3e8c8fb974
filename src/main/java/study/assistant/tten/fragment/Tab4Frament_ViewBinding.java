/*
 * Binds the five views of Tab4Frament from its inflated layout by id and later releases them. The
 * constructor looks up each view with findRequiredViewAsType, which throws if the id is missing or
 * the view has a different type. unbind clears the same fields again.
 */
package study.assistant.tten.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class Tab4Frament_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as released.
     */
    private Tab4Frament target;

    public Tab4Frament_ViewBinding(Tab4Frament target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tomatoView = Utils.findRequiredViewAsType(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'btnCancel'", QMUIAlphaImageButton.class);
        target.btnSetTime = Utils.findRequiredViewAsType(source, R.id.iv_npc, "field 'btnSetTime'", QMUIAlphaImageButton.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvAction'", TextView.class);
    }

    @Override
    public void unbind() {
        Tab4Frament target = this.target;
        // Makes repeated unbind calls harmless, because only the first call clears the fields.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.tomatoView = null;
        target.btnCancel = null;
        target.btnSetTime = null;
        target.tvAction = null;
    }
}
