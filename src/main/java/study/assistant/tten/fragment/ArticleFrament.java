/*
 * Shows a vertical article list, a two-column cover grid and five fixed menu and banner entries.
 * Tapping any of them stores the chosen ArticleModel in selectedArticle and calls showAdThen from
 * BaseAdFragment. When the base class calls onAdFinished, the stored article opens in
 * ArticleDetailActivity and the selection is cleared. selectedArticle is the only state shared
 * between the tap handlers and onAdFinished, so each tap must set it before calling showAdThen for
 * the right article to open.
 */
package study.assistant.tten.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.activty.ArticleDetailActivity;
import study.assistant.tten.ad.BaseAdFragment;
import study.assistant.tten.adapter.ArticleCoverAdapter;
import study.assistant.tten.adapter.ArticleListAdapter;
import study.assistant.tten.decoration.GridSpacingItemDecoration;
import study.assistant.tten.entity.ArticleModel;

public class ArticleFrament extends BaseAdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private ArticleListAdapter listAdapter;
    private ArticleCoverAdapter gridAdapter;

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    /**
     * Pending article set by a tap and consumed once by onAdFinished; null means there is nothing
     * to open.
     */
    private ArticleModel selectedArticle;

    /**
     * Source for the fixed menu1 to menu4 and banner entries. onClick reads indices 0 to 4, so
     * getData2 must return at least five items, or get throws IndexOutOfBoundsException.
     */
    private List<ArticleModel> menuArticles = ArticleModel.getData2();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("时间管理技巧");

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        list1.setAdapter(listAdapter = new ArticleListAdapter(ArticleModel.getData1()));
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                selectedArticle = listAdapter.getItem(i);
                showAdThen();
            }
        });

        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Span count 2 matches the GridLayoutManager above. Both spacing arguments are 15 dp
        // scaled to pixels for the current screen, about 45 px at density 3.0.
        list2.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 15)));
        list2.setAdapter(gridAdapter = new ArticleCoverAdapter(ArticleModel.getData3()));
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                selectedArticle = gridAdapter.getItem(i);
                showAdThen();
            }
        });

    }

    @Override
    protected void onAdFinished() {
        // Posting through topBar queues the launch on the view's message queue instead of running
        // it directly inside the base class's callback.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    ArticleDetailActivity.start(getContext(), selectedArticle);
                }
                // Cleared even when it was already null, so a later onAdFinished without a new tap
                // opens nothing.
                selectedArticle = null;
            }
        });
    }

    @OnClick
    public void onClick(View v) {
        // A view id not listed here keeps whatever selection is already stored, and showAdThen
        // still runs after the switch.
        switch (v.getId()) {
            case R.id.menu1:
                selectedArticle = menuArticles.get(0);
                break;
            case R.id.menu2:
                selectedArticle = menuArticles.get(1);
                break;
            case R.id.menu3:
                selectedArticle = menuArticles.get(2);
                break;
            case R.id.menu4:
                selectedArticle = menuArticles.get(3);
                break;
            case R.id.banner:
                selectedArticle = menuArticles.get(4);
                break;
        }
        showAdThen();
    }
}
