package study.assistant.tten.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
