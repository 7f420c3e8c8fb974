/*
 * Looks up the top bar, the RecyclerView and the first banner container by id and assigns them to
 * NoteDetailActivity's fields. The activity fetches the second banner view itself with
 * findViewById.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
    public NoteDetailActivity_ViewBinding(NoteDetailActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
