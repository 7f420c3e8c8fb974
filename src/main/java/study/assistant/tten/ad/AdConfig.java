/*
 * Holds ad settings as static state in two stores. The app id, the feed, full-screen,
 * express-video and banner code ids, and flags such as adsEnabled, adsRemoved and adType live only
 * in memory and reset with the process. The splash code id, the app name and one config string per
 * channel are written to the "AdConfig" SharedPreferences. AdManager reads the code ids each time
 * it builds a request, so a changed id takes effect on the next ad.
 */
package study.assistant.tten.ad;

import android.content.Context;
import android.content.SharedPreferences;

import study.assistant.tten.App;
import study.assistant.tten.R;

/**
 * 广告配置类，用于管理应用中的广告设置，包括广告ID配置和广告类型设置等
 */
public class AdConfig {
    public static String defaultAppId = "YOUR_APP_KEY";
    private static String appId = "1";
    private static String feedCodeId = "";
    private static String fullScreenCodeId = "";
    private static String expressVideoCodeId = "";
    private static String bannerCodeId = "";
    public static boolean adsEnabled = true;
    public static boolean adsRemoved;

    /**
     * adType steers behaviour elsewhere: 0 skips the interstitial and the second banner in
     * BaseAdActivity. 2 makes BaseAdFragment offer the unlock dialog and makes AdSdkHelper build
     * its config without directDownloadNetworkType.
     */
    public static int adType = 0;
    // 远程配置关闭了广告（本次启动有效）
    public static boolean adClosed;
    // 远程配置的放假模式
    public static int vacationMode;

    /**
     * The splash code id, the app name and the per-channel configs are saved, so they outlast the
     * process.
     */
    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences("AdConfig", Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after save already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The saved config of this build's channel; any channel other than huawei, vivo, xiaomi and
     * oppo uses "three". "1" when none is saved.
     */
    public static String getConfigKey() {
        String channel = App.getAppContext().getString(R.string.channel);
        // Example: a channel string such as "store" fails all four checks and reads the "three"
        // key, so it gets "1" unless setThreeConfig has stored something.
        if (!"huawei".equals(channel) && !"vivo".equals(channel) && !"xiaomi".equals(channel) && !"oppo".equals(channel)) {
            channel = "three";
        }
        return prefs().getString(channel, "1");
    }

    public static String getSplashCodeId() {
        // Empty string until setSplashCodeId has been called.
        return prefs().getString("splashCodeId", "");
    }

    public static void setAppName(String appName) {
        save("appName", appName);
    }

    public static void setHuaweiConfig(String config) {
        save("huawei", config);
    }

    public static void setVivoConfig(String config) {
        save("vivo", config);
    }

    public static void setXiaomiConfig(String config) {
        save("xiaomi", config);
    }

    public static void setOppoConfig(String config) {
        save("oppo", config);
    }

    public static void setThreeConfig(String config) {
        save("three", config);
    }

    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getExpressVideoCodeId() {
        return expressVideoCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    /**
     * Only the field changes. AdSdkHelper reads it when it builds the SDK config, so a new id
     * counts only if it is set before that init runs.
     */
    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setExpressVideoCodeId(String expressVideoCodeId) {
        AdConfig.expressVideoCodeId = expressVideoCodeId;
    }

    /**
     * Unlike the other code ids, this one is persisted rather than kept in a field.
     */
    public static void setSplashCodeId(String splashCodeId) {
        save("splashCodeId", splashCodeId);
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }
}
