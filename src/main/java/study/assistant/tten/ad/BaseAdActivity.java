/*
 * Base for screens that carry ads. Each instance is registered on EventBus from onCreate to
 * onDestroy. showAds requests an interstitial and banners through AdManager, at most once per
 * adIntervalMillis across the whole process. Static fields hold process-wide ad timing and the
 * name of the page waiting for an ad. When AdCloseEvent arrives, only the instance whose class
 * name matches currentActivityName clears that name and runs onAdDismissed. AdDialogCloseEvent
 * clears the instance's adShowing flag.
 */
package study.assistant.tten.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import study.assistant.tten.base.BaseActivity;

/**
 * 广告基类Activity，所有需要广告功能的Activity应该继承此类
 * 提供了广告展示、广告关闭监听等基础功能实现
 */
public abstract class BaseAdActivity extends BaseActivity {
    // 解锁广告提示是否还可弹出，观看一次后关闭
    public static boolean unlockAdEnabled = true;
    // 最后一次广告显示时间
    public static long lastAdTime;
    public static long lastSplashTime;
    // 最后一次广告加载时间
    public static long lastLoadTime;
    // 冷启动标记
    public static boolean coldStart;
    // 当前页面名称，用于确定广告关闭事件是否属于当前页面
    public static String currentActivityName;
    // 广告展示间隔（毫秒）：默认1小时
    public static long adIntervalMillis = 60 * 60 * 1000;

    // 是否已请求展示插屏广告
    protected boolean adShowing = false;

    /**
     * 显示插屏广告
     */
    private void showFullScreenAd() {
        // 检查广告类型配置，若为0则直接返回
        if (AdConfig.adType == 0) return;
        // Set before the request. Only AdDialogCloseEvent clears it, and AdManager posts that
        // event only when it refuses the interstitial up front.
        adShowing = true;
        // 获取广告管理器实例并设置当前Activity
        AdManager adManager = AdManager.getInstance().setActivity(this);
        // 加载并展示插屏广告
        adManager.loadAndShowInterstitial();
    }

    /**
     * 显示底部横幅广告
     * @param mBannerContainer 用于承载广告的容器ViewGroup
     */
    private void showBannerAd(ViewGroup mBannerContainer) {
        // 获取广告管理器实例并设置当前Activity
        AdManager adManager = AdManager.getInstance().setActivity(this);
        // 展示底部横幅广告
        adManager.showBottomBanner(mBannerContainer);
    }

    /**
     * Subclass hook, run on the main thread when an AdCloseEvent arrives while this class is the
     * recorded page. Empty by default.
     */
    protected void onAdDismissed() {

    }

    /**
     * 距上次展示超过间隔时展示插屏和横幅广告
     */
    protected void showAds(ViewGroup mBannerContainer, ViewGroup mBannerContainer2) {
        if (AdConfig.adsRemoved) return;
        // lastAdTime starts at 0, so the first call in a process passes at once. With the default
        // hour, a call 30 minutes after the last accepted one does nothing, not even the banners.
        if (System.currentTimeMillis() - lastAdTime >= adIntervalMillis) {
            // The time is recorded before the ads are requested, so an ad that fails to load still
            // starts a new interval.
            lastAdTime = System.currentTimeMillis();
            showFullScreenAd();
            // A non-zero adType also fills the second container, and the first is filled in every
            // case. showBottomBanner still skips either one when ads are disabled.
            if (AdConfig.adType != 0) {
                showBannerAd(mBannerContainer2);
            }
            showBannerAd(mBannerContainer);
        }
    }

    /**
     * 广告关闭事件处理
     * @param event 广告关闭事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // 检查事件是否属于当前页面
        boolean sameActivity = getClass().getName().equals(currentActivityName);
        if (sameActivity) {
            // Cleared before the hook runs, so a second AdCloseEvent does not call onAdDismissed
            // twice.
            currentActivityName = null;
            onAdDismissed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消EventBus注册
        EventBus.getDefault().unregister(this);
    }
}
