/*
 * Stores one note as a LitePal row holding a timestamp, text, weather, mood, an icon resource id
 * and the image paths packed into one string. imgList is marked ignored, so it is never stored,
 * and readers get the list from getImgList instead.
 */
package study.assistant.tten.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class NoteModel extends LitePalSupport implements Serializable {

    @Column(ignore = true)
    private List<String> imgList;

    private long id; // 主键
    private long date; // 日期
    private String content; // 内容
    private String imgs; // 图片
    private String weather; // 天气
    private String mood; // 心情
    private int icon;


    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public int getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    /**
     * Splits imgs on ';' again on every call, so "a.jpg;b.jpg" gives two entries, and null or
     * empty imgs gives null. The returned list is fixed-size, so add or remove throws.
     */
    public List<String> getImgList() {
        if (TextUtils.isEmpty(imgs)) return null;
        return Arrays.asList(imgs.split(";"));
    }

    public String getImgs() {
        return imgs;
    }

    public String getMood() {
        return mood;
    }

    public String getWeather() {
        return weather;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
