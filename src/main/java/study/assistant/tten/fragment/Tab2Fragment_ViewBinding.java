/*
 * Assigns the target's topBar and list fields from the layout by id. Both are required, so a
 * missing or wrongly typed view throws during binding; no click listeners are attached.
 */
package study.assistant.tten.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class Tab2Fragment_ViewBinding implements Unbinder {

    public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
