package study.assistant.tten.ad;

/**
 * 广告配置类，用于管理应用中的广告设置，包括广告ID配置和广告类型设置等
 */
public class AdConfig {
    /**
     * No code here reads defaultAppId; getAppId returns appId.
     */
    public static String defaultAppId = "YOUR_APP_KEY";
    private static String appId = "1";
    private static String feedCodeId = "";
    private static String fullScreenCodeId = "";
    private static String expressVideoCodeId = "";
    private static String bannerCodeId = "";
    public static boolean adsEnabled = true;
    /**
     * Every show path checks this flag; once it is true no ad is requested.
     */
    public static boolean adsRemoved;

    /**
     * 0 turns off interstitials in BaseAdActivity. 2 selects the unlock dialog in BaseAdFragment
     * and the config branch without directDownloadNetworkType in AdSdkHelper.
     */
    public static int adType = 0;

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

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setExpressVideoCodeId(String expressVideoCodeId) {
        AdConfig.expressVideoCodeId = expressVideoCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }
}
