/*
 * Holds one article's display text, cover image address and link, and supplies fixed lists of
 * articles. The five-argument constructor fills every field, while the three-argument one leaves
 * nick and readCount null. Each getDataN call builds and returns a new ArrayList, so a caller that
 * adds or removes items does not change what the next call returns.
 */
package study.assistant.tten.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field is a String, so a whole instance can go through Java object serialization.
 */
public class ArticleModel implements Serializable {

    public String title;
    public String nick;
    public String readCount;
    public String cover;
    public String url;

    /**
     * Leaves nick and readCount null, so the list adapter's title2 and time views would receive
     * null for models built here.
     */
    public ArticleModel(String title, String cover, String url) {
        this.title = title;
        this.cover = cover;
        this.url = url;
    }

    public ArticleModel(String title, String nick, String readCount, String cover, String url) {
        this.title = title;
        this.nick = nick;
        this.readCount = readCount;
        this.cover = cover;
        this.url = url;
    }

    /**
     * Two entries, both built with the five-argument constructor, so they carry the nick and
     * read-count text that the list layout shows.
     */
    public static ArrayList<ArticleModel> getData1() {
        ArrayList<ArticleModel> list1 = new ArrayList<>();
        list1.add(new ArticleModel("设定目标时，5种不同的动力思考方式", "风雨兼程", "1w+阅读", "http://image.uokon.cn/1975-goals.jpg", "https://www.uokon.com/self-improve/differently-about-motivation.html"));
        list1.add(new ArticleModel("如何制定行动计划并实现个人目标", "超越梦想", "1w+阅读", "http://image.uokon.cn/19814-action.jpg", "https://www.uokon.com/productivity/action-plan.html"));
        return list1;
    }

    /**
     * Five entries with titles and links but an empty cover string. Two of them share the same
     * link, and nothing here removes duplicates.
     */
    public static ArrayList<ArticleModel> getData2() {
        ArrayList<ArticleModel> list2 = new ArrayList<>();
        list2.add(new ArticleModel("时间规划", "", "https://www.uokon.com/productivity/heavy-workload.html"));
        list2.add(new ArticleModel("碎片化时间", "", "https://www.uokon.com/work/method-of-timemanagement.html"));
        list2.add(new ArticleModel("时间记录", "", "https://www.uokon.com/productivity/log-daily-activities.html"));
        list2.add(new ArticleModel("时间管理", "", "https://www.uokon.com/work/method-of-timemanagement.html"));
        list2.add(new ArticleModel("管理时间和取得成果的10个技巧", "", "https://www.uokon.com/work/tips-to-manage-time.html"));
        return list2;
    }

    /**
     * Eleven entries with title, cover and link but no nick or read count. One link repeats one
     * from getData2, so the same page can appear in both lists.
     */
    public static ArrayList<ArticleModel> getData3() {
        ArrayList<ArticleModel> list3 = new ArrayList<>();
        list3.add(new ArticleModel("确保工作中有效沟通的7种方法", "http://image.uokon.cn/19625-contact.jpg", "https://www.uokon.com/productivity/communication-at-work.html"));
        list3.add(new ArticleModel("如何在10分钟内确定正确的优先级，让工作效率提高10倍", "http://image.uokon.cn/19219-scales.jpg", "https://www.uokon.com/productivity/prioritize-right-in-10-minutes.html"));
        list3.add(new ArticleModel("多任务管理的9个技巧，提高你的工作效率", "http://image.uokon.cn/1914-multitasking.jpg", "https://www.uokon.com/productivity/multitasking-management.html"));
        list3.add(new ArticleModel("提高解决问题能力的6种有效方法", "http://image.uokon.cn/1898-solution.jpg", "https://www.uokon.com/productivity/solving-skills.html"));
        list3.add(new ArticleModel("初学者冥想：如何快速深入的冥想", "http://image.uokon.cn/181117-meditate.jpg", "https://www.uokon.com/psychology/start-meditation.html"));
        list3.add(new ArticleModel("2020年，给自己这14个个人目标", "http://image.uokon.cn/191122-2020ways.jpg", "https://www.uokon.com/life/2020personal-goals.html"));

        list3.add(new ArticleModel("如何为业务增长培养成长型思维", "https://image.uokon.cn/220331-growth.jpg", "https://www.uokon.com/work/growth-mindset-business.html"));
        list3.add(new ArticleModel("如何应对情绪化的员工？4种方法", "https://image.uokon.cn/220220-emotional.jpg", "https://www.uokon.com/work/deal-emotional-employee.html"));
        list3.add(new ArticleModel("7种最有效的时间管理方法！帮助你提高效率", "https://image.uokon.cn/220114-time-manger.jpg", "https://www.uokon.com/work/method-of-timemanagement.html"));
        list3.add(new ArticleModel("创业倦怠：避免和克服它的6种方法", "https://image.uokon.cn/211218-burnout.jpg", "https://www.uokon.com/work/entrepreneurial-burnout.html"));
        list3.add(new ArticleModel("为了提高工作效率，你需要休息一下", "http://image.uokon.cn/21321-take-a-rest.jpg", "https://www.uokon.com/work/take-a-break-from-work.html"));
        return list3;
    }

    /**
     * Six entries whose title, cover and link are empty strings and whose nick and readCount are
     * null.
     */
    public static ArrayList<ArticleModel> getData4() {
        ArrayList<ArticleModel> list4 = new ArrayList<>();
        list4.add(new ArticleModel("", "", ""));
        list4.add(new ArticleModel("", "", ""));
        list4.add(new ArticleModel("", "", ""));
        list4.add(new ArticleModel("", "", ""));
        list4.add(new ArticleModel("", "", ""));
        list4.add(new ArticleModel("", "", ""));
        return list4;
    }

    /**
     * Same shape as getData4: six new entries with empty title, cover and link.
     */
    public static ArrayList<ArticleModel> getData5() {
        ArrayList<ArticleModel> list5 = new ArrayList<>();
        list5.add(new ArticleModel("", "", ""));
        list5.add(new ArticleModel("", "", ""));
        list5.add(new ArticleModel("", "", ""));
        list5.add(new ArticleModel("", "", ""));
        list5.add(new ArticleModel("", "", ""));
        list5.add(new ArticleModel("", "", ""));
        return list5;
    }

    /**
     * Same shape as getData4: six new entries with empty title, cover and link.
     */
    public static ArrayList<ArticleModel> getData6() {
        ArrayList<ArticleModel> list6 = new ArrayList<>();
        list6.add(new ArticleModel("", "", ""));
        list6.add(new ArticleModel("", "", ""));
        list6.add(new ArticleModel("", "", ""));
        list6.add(new ArticleModel("", "", ""));
        list6.add(new ArticleModel("", "", ""));
        list6.add(new ArticleModel("", "", ""));
        return list6;
    }
}
