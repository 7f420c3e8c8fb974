/*
 * Binds each ArticleModel to an item_article2 row. Glide loads the cover address into the img view
 * and shows ic_empty while it loads, and the title goes into the title text.
 */
package study.assistant.tten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.ArticleModel;

public class ArticleCoverAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleCoverAdapter(List<ArticleModel> datas) {
        super(R.layout.item_article2, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel articleModel) {
        Glide.with(getContext()).load(articleModel.cover).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, articleModel.title);
    }
}
