package study.assistant.tten.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.VideoModel;

/**
 * One row per VideoModel: the title text, plus the image at model.img loaded through Glide into
 * R.id.img.
 */
public class VideoAdapter extends f.a.a.a.a.b<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> datas) {
        super(R.layout.video_cell, datas);
    }

    @Override
    protected void h(BaseViewHolder holder, VideoModel model) {
        holder.setText(R.id.title, model.title);
        RequestBuilder<Drawable> s = Glide.with(o())
                .load(model.img)
                .P(R.mipmap.ic_empty);
        s.into((ImageView) holder.getView(R.id.img));
    }

}
