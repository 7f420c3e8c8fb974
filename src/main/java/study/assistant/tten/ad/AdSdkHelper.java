package study.assistant.tten.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import study.assistant.tten.App;

/**
 * 广告SDK助手类，用于管理字节跳动广告SDK的初始化、配置和管理
 * 提供对字节跳动广告SDK的初始化、个性化广告设置等功能的封装
 */
public class AdSdkHelper {
    // 标记广告SDK是否已初始化
    private static boolean initialized;

    /**
     * 构建字节跳动广告SDK的配置
     *
     * @return TTAdConfig 广告SDK配置对象
     */
    private static TTAdConfig buildConfig() {
        TTAdConfig config;

        // Type 2 builds its config without directDownloadNetworkType; all other types include it.
        // Both carry the personalization JSON built from the saved preference.
        if (AdConfig.adType == 2) {
            String personalization = buildPersonalizationData(isPersonalizedAdsOpen());
            config = new TTAdConfig.Builder()
                    .appId(AdConfig.getAppId())              // 设置广告应用ID
                    .data(personalization)                   // 设置个性化数据
                    .useTextureView(true)                    // 使用TextureView播放广告视频
                    .debug(false)                            // 关闭调试模式
                    .allowShowNotify(true)                   // 允许在通知栏展示广告
                    .supportMultiProcess(false)              // 不支持多进程
                    .build();
        } else {
            String personalization = buildPersonalizationData(isPersonalizedAdsOpen());
            config = new TTAdConfig.Builder()
                    .appId(AdConfig.getAppId())              // 设置广告应用ID
                    .directDownloadNetworkType()             // 设置下载网络类型
                    .data(personalization)                   // 设置个性化数据
                    .useTextureView(true)                    // 使用TextureView播放广告视频
                    .allowShowNotify(true)                   // 允许在通知栏展示广告
                    .debug(false)                            // 关闭调试模式
                    .supportMultiProcess(false)              // 不支持多进程
                    .build();
        }

        return config;
    }

    /**
     * 初始化广告SDK
     *
     * @param callback 初始化回调接口，用于接收初始化结果
     */
    private static void initSdk(TTAdSdk.InitCallback callback) {
        // 检查SDK是否已初始化，未初始化则进行初始化
        if (!initialized) {
            // The flag is set as soon as init is requested, so later calls get success() at once
            // without waiting for the first init's result. A failed init clears it, so the next
            // call initialises again.
            TTAdConfig config = buildConfig();
            initialized = true;
            TTAdSdk.init(App.getAppContext(), config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    if (callback != null) callback.success();
                }

                @Override
                public void fail(int code, String msg) {
                    initialized = false;
                    if (callback != null) callback.fail(code, msg);
                }
            });
        } else {
            // 如果已初始化，直接调用成功回调
            if (callback != null) {
                // With a null callback, a repeat call does nothing.
                callback.success();
            }
        }
    }

    /**
     * 获取字节跳动广告管理器实例
     *
     * @return TTAdManager 广告管理器对象
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 构建个性化广告数据
     *
     * @param isOpen 是否开启个性化广告
     * @return String 包含个性化广告配置的JSON字符串
     */
    private static String buildPersonalizationData(boolean isOpen) {
        // Produces [{"name":"personal_ads_type","value":"1"}] when isOpen is true, and "0" in
        // place of "1" when it is false.
        try {
            JSONArray jsonArray = new JSONArray();

            JSONObject personalAdsType = new JSONObject();
            personalAdsType.put("name", "personal_ads_type");
            personalAdsType.put("value", isOpen ? "1" : "0"); // 1表示打开个性化广告

            jsonArray.put(personalAdsType);

            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a JSON error the SDK receives an empty string.
        return "";
    }

    /**
     * 检查个性化广告是否开启
     *
     * @return boolean 个性化广告是否开启
     */
    public static boolean isPersonalizedAdsOpen() {
        // Reads key "isOpen" in preferences "ADNotice", defaulting to true if never written.
        // setPersonalizedAdsEnabled writes the same key.
        return App.getAppContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    /**
     * 初始化广告SDK的入口方法
     *
     * @param callback 初始化回调接口，用于处理初始化结果
     */
    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }

    /**
     * 设置是否开启个性化广告
     *
     * @param isOpen 是否开启个性化广告
     */
    public static void setPersonalizedAdsEnabled(boolean isOpen) {
        // The value is saved first, so a later buildConfig uses it too. It is then pushed to the
        // SDK that is already running.
        App.getAppContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();

        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalizationData(isOpen))
                .build());
    }
}
