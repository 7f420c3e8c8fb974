/*
 * Lists articles chosen by the "type" intent extra in a vertical list and opens
 * ArticleDetailActivity for a tapped item. The title and data source are picked once in initViews,
 * before the back button, layout manager and adapter are set up.
 */
package study.assistant.tten.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import study.assistant.tten.R;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.adapter.TabArticleAdapter;
import study.assistant.tten.entity.ArticleModel;

public class ArticleListActivity extends BaseAdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Kept as a field so the click listener can look up the tapped item by position.
     */
    private TabArticleAdapter adapter;
    /**
     * Holds the most recently tapped article.
     */
    private ArticleModel selectedArticle;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_list_ui;
    }

    @Override
    protected void initViews() {

        // A missing extra means type 0, which lists getData3. Types 1..3 and any value outside 0..3 list
        // getData2; a value outside 0..3 sets no title.
        int type = getIntent().getIntExtra("type", 0);
        List<ArticleModel> data = ArticleModel.getData2();
        if (type == 0) {
            topBar.setTitle("时间规划");
            data = ArticleModel.getData3();
        } else if (type == 1) {
            topBar.setTitle("碎片化时间");
            ArticleModel.getData4();
        } else if (type == 2) {
            topBar.setTitle("时间记录");
            ArticleModel.getData5();
        } else if (type == 3) {
            topBar.setTitle("时间管理");
            ArticleModel.getData6();
        }

        // The back button just finishes the activity through onBackClick.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // The LinearLayoutManager lays the articles out top to bottom in the order data holds
        // them.
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TabArticleAdapter(data);
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The tapped item is opened through start.
                selectedArticle = adapter.getItem(position);
                ArticleDetailActivity.start(ArticleListActivity.this, selectedArticle);
            }
        });
    }
}
