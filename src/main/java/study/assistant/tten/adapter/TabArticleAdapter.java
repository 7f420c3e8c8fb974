/*
 * Binds each ArticleModel to a tab1_cell2 row. It puts the title in the title text and loads the
 * cover into img with Glide, using the launcher icon as placeholder; nick, readCount and url are
 * not shown.
 */
package study.assistant.tten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.ArticleModel;

public class TabArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {


    public TabArticleAdapter(List<ArticleModel> datas) {
        super(R.layout.tab1_cell2, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel articleModel) {
        holder.setText(R.id.title, articleModel.title);
        Glide.with(getContext()).load(articleModel.cover).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.getView(R.id.img));
    }
}
