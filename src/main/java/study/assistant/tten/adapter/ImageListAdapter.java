/*
 * Shows a list of image paths, one tab3_img_cell per path, with Glide loading each path into img.
 * A tap on the row's del view becomes a callback that carries that path. The adapter removes
 * nothing itself; the OnDeleteListener given to setDeleteListener decides what a delete does.
 */
package study.assistant.tten.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnDeleteListener {
        void onDeleteClick(String path);
    }

    private OnDeleteListener deleteListener;

    public ImageListAdapter(List<String> datas) {
        super(R.layout.tab3_img_cell, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        Glide.with(holder.itemView).load(path).into((ImageView) holder.findView(R.id.img));
        // The click listener is replaced on every bind, so a recycled holder reports the path it
        // shows now, not one it showed before.
        holder.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDeleteClick(path);
                }
            }
        });
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
