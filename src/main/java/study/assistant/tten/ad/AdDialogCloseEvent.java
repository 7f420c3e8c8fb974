package study.assistant.tten.ad;

/**
 * 插屏广告结束事件，无法展示插屏广告时发送
 */
public class AdDialogCloseEvent {
}
