/*
 * Data holder for a response with a status code, a message, a string-to-string map and two int
 * flags, closeAd and vacation. The three constants name code values, but nothing in this class
 * compares against them.
 */
package study.assistant.tten.entity;

import java.util.Map;

public class AdConfigModel {
    public final static int SUCCESSCODE = 200;
    public final static int USEREXISTCODE = 1;
    public final static int ERRORCODE = 0;
    /**
     * Null until set; getObj returns this same map object, not a copy.
     */
    private Map<String, String> obj;
    private int closeAd; // 是否关闭广告
    private int vacation; // 是否放假
    private int code;
    private String msg;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
