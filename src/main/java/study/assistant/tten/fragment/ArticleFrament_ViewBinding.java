/*
 * Wires ArticleFrament to its inflated layout. The constructor looks up topBar, list1 and list2 by
 * id and assigns them to the target's fields. It then gives menu1 to menu4 and banner a click
 * listener that forwards the clicked view to target.onClick. The target's fields must therefore be
 * non-private, and the layout must contain every one of these ids.
 */
package study.assistant.tten.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class ArticleFrament_ViewBinding implements Unbinder {

    public ArticleFrament_ViewBinding(final ArticleFrament target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has the wrong type. A layout mismatch therefore fails at bind time,
        // not later as a null field.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
        // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
        // has finished being handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick switches on p0.getId(), so forwarding the view itself is what lets one
                // method serve all five ids.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.banner, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
