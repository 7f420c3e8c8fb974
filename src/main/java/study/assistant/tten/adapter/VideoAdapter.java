/*
 * Binds each VideoModel to a video_cell row. The title goes to the title text, and Glide loads the
 * img address into the img view, showing ic_empty as a placeholder until loading ends.
 */
package study.assistant.tten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> datas) {
        super(R.layout.video_cell, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel model) {
        holder.setText(R.id.title, model.title);
        Glide.with(getContext())
                .load(model.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
    }

}
