package study.assistant.tten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.NoteDetailModel;

/**
 * Multi-type list keyed by NoteDetailModel.getItemType. CONTENT rows show date, week and text; IMG
 * rows show one image.
 */
public class NoteDetailAdapter extends BaseMultiItemQuickAdapter<NoteDetailModel, BaseViewHolder> {

    public NoteDetailAdapter(List<NoteDetailModel> datas) {
        super(datas);
        addItemType(NoteDetailModel.CONTENT, R.layout.note_detail_cell1);
        addItemType(NoteDetailModel.IMG, R.layout.note_detail_cell2);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailModel noteModel) {
        // Every type other than CONTENT falls to the image branch, so that layout must contain
        // R.id.img.
        if (holder.getItemViewType() == NoteDetailModel.CONTENT) {
            holder.setText(R.id.date, noteModel.date);
            holder.setText(R.id.week, noteModel.week);
            holder.setText(R.id.content, noteModel.content);
        } else {
            Glide.with(holder.itemView).load(noteModel.path).into((ImageView) holder.findView(R.id.img));
        }
    }
}
