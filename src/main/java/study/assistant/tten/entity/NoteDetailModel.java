package study.assistant.tten.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class NoteDetailModel implements MultiItemEntity, Serializable {

    public String week, date, content; // 内容
    public String path; // 图片
    /**
     * Must be CONTENT or IMG. getItemType returns it as is, and neither constructor checks it
     * against the fields it fills.
     */
    public int type; // 0内容 1图片

    public final static int CONTENT = 0;
    public final static int IMG = 1;

    public NoteDetailModel(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public NoteDetailModel(String date, String week, String content, int type) {
        this.date = date;
        this.week = week;
        this.content = content;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
