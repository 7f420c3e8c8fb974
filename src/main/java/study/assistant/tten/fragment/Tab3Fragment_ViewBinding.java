package study.assistant.tten.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class Tab3Fragment_ViewBinding implements Unbinder {

    /**
     * Only fields are bound here; the add button and item taps are wired in initViews.
     */
    public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    }
}
