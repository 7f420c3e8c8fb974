/*
 * Binds each ArticleModel to an item_article row. Glide loads the cover into img with ic_empty as
 * placeholder, and title, nick and readCount fill the title, title2 and time texts.
 */
package study.assistant.tten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.ArticleModel;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleListAdapter(List<ArticleModel> datas) {
        super(R.layout.item_article, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel articleModel) {
        Glide.with(getContext()).load(articleModel.cover).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, articleModel.title);
        holder.setText(R.id.title2, articleModel.nick);
        // The time view receives readCount, which is a ready-made display string and not a
        // timestamp.
        holder.setText(R.id.time, articleModel.readCount);
    }
}
