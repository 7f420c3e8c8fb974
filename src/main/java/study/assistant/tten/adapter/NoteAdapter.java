/*
 * Binds each NoteModel to an item_note row. One timestamp is split into year/month, clock time,
 * day of month and a weekday label, and the text, weather, mood, icon and first image are filled
 * in. The two public static helpers do the date work.
 */
package study.assistant.tten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import study.assistant.tten.R;
import study.assistant.tten.entity.NoteModel;

public class NoteAdapter extends BaseQuickAdapter<NoteModel, BaseViewHolder> {

    public NoteAdapter(List<NoteModel> datas) {
        super(R.layout.item_note, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteModel noteModel) {
        holder.setText(R.id.date, formatDate(noteModel.getDate(), "yyyy/MM"));
        holder.setText(R.id.time, formatDate(noteModel.getDate(), "HH:mm"));
        holder.setText(R.id.day, formatDate(noteModel.getDate(), "dd"));
        holder.setText(R.id.week, getWeekdayName(noteModel.getDate()));
        holder.setText(R.id.content, noteModel.getContent());
        holder.setText(R.id.weather, noteModel.getWeather());
        holder.setText(R.id.mood, noteModel.getMood());
        // The int from getIcon goes straight to setImageResource, so it must be a drawable
        // resource id.
        holder.setImageResource(R.id.icon, noteModel.getIcon());

        // a note without images falls back to the placeholder
        List<String> imgList = noteModel.getImgList();
        Glide.with(holder.itemView).load(imgList == null ? null : imgList.get(0)).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));

    }

    /**
     * Builds a new SimpleDateFormat on every call, using the default locale and time zone. A null
     * timestamp throws when it is unboxed for new Date.
     */
    public static String formatDate(Long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timestamp));
    }

    /**
     * Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting one indexes the
     * array from 0 to 6. For example, Saturday gives 7 − 1 = 6.
     */
    public static String getWeekdayName(long timestamp) {
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return weekdays[dayOfWeek - 1 < 0 ? 0 : (dayOfWeek - 1)];
    }


}
