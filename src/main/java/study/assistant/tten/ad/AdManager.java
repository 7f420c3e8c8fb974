/*
 * Process-wide wrapper around the ad SDK's TTAdNative that loads and shows full-screen video,
 * interstitial and banner ads. Callers chain getInstance().setActivity(this) first, because the
 * full-screen shows, the unlock dialog and the banner's dislike dialog all use that stored
 * activity. Results reach screens over EventBus. AdCloseEvent is posted when a full-screen ad
 * closes, when an ad meant to show fails to load, or when the unlock dialog is not offered.
 * AdDialogCloseEvent is posted when an interstitial is refused up front. A video preloaded with
 * showAfterLoad false waits in ttFullVideoAd for the next unlock.
 */
package study.assistant.tten.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import study.assistant.tten.App;
import study.assistant.tten.R;

public class AdManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdManager instance;
    /**
     * getInstance tries to create this again whenever it is null. The banner, interstitial and
     * unlock paths treat null as ads being unavailable.
     */
    private TTAdNative adNative;
    /**
     * Holds a preloaded video between its background load and its show. Its close listener clears
     * it and starts the next preload.
     */
    private TTFullScreenVideoAd ttFullVideoAd;
    /**
     * Replaced on each setActivity call; nothing else in this class clears it.
     */
    private Activity activity;

    private AdManager() {
        // 私有化构造函数，防止外部实例化
        this.adNative = AdSdkHelper.getAdManager().createAdNative(App.getAppContext());
    }

    // 发送广告关闭事件
    private void postAdClosedEvent() {
        // 通过EventBus发布广告关闭事件
        EventBus.getDefault().post(new AdCloseEvent());
    }

    // 发送广告对话框关闭事件
    private void postAdDialogClosedEvent() {
        // 通过EventBus发布广告对话框关闭事件
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * 获取广告管理器单例实例
     * @return AdManager实例
     */
    public static AdManager getInstance() {
        // 如果实例为空，则创建新实例
        if (instance == null) {
            instance = new AdManager();
        }
        // 如果广告对象为空，则创建新实例
        if (instance.adNative == null) {
            // Creation is tried again on every call, not only in the constructor, so a null from
            // an earlier attempt gets another chance.
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getAppContext());
        }
        return instance;
    }

    /**
     * 显示全屏视频广告
     * 如果已缓存全屏视频广告，则直接显示；否则加载并显示全屏视频广告
     */
    private void showFullScreenVideoAd() {
        // 检查TTFullVideoAd对象是否为空，若为空则加载广告
        if (ttFullVideoAd == null) {
            // With nothing cached, the ad loads with showAfterLoad true: it shows when it arrives,
            // or AdCloseEvent is posted if the load fails.
            loadFullScreenVideo(true);
        } else {
            // 设置广告交互监听器
            ttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                // 广告关闭回调
                @Override
                public void onAdClose() {
                    // The cached ad is cleared before the event and the reload. A call that
                    // arrives while the next ad is still loading then takes the load-and-show
                    // branch instead of reusing the closed ad.
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // 清空广告对象并发送广告关闭事件
                    ttFullVideoAd = null;
                    postAdClosedEvent();
                    // 重新加载全屏视频广告
                    loadFullScreenVideo(false);
                }

                // 广告显示回调
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");

                }

                // 广告视频条点击回调
                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");

                }

                // 跳过视频回调
                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");

                }

                // 视频播放完成回调
                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");

                }
            });
            // 显示全屏视频广告
            ttFullVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * 加载并显示插屏广告
     * 通过express模板加载插屏广告
     */
    public void loadAndShowInterstitial() {
        // 检查广告管理器是否可用以及广告状态
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsRemoved) {
            // Only this early exit posts AdDialogCloseEvent. The load callbacks below post no
            // event.
            postAdDialogClosedEvent();
            return;
        }
        // 创建广告配置对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getExpressVideoCodeId()) // 设置广告代码ID
                .setExpressViewAcceptedSize(500, 500) // 设置接受的尺寸
                .setSupportDeepLink(true) // 支持深度链接
                .setOrientation(1) // 设置方向为垂直
                .build();
        // 加载全屏视频广告
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // 广告加载失败回调
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);

            }

            // Both cached callbacks stay empty because the ad is shown as soon as
            // onFullScreenVideoAdLoad delivers it.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            // 广告加载完成并显示回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Shown at once on the stored activity with no interaction listener, so closing it
                // posts no AdCloseEvent and nothing is cached.
                ad.showFullScreenVideoAd(activity);
            }
        });

    }

    /**
     * 加载全屏视频广告
     * @param showAfterLoad 是否在加载后立即显示
     */
    public void loadFullScreenVideo(boolean showAfterLoad) {
        // 创建广告配置对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId()) // 设置广告代码ID
                .build();
        // 加载全屏视频广告
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // 广告加载失败回调
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // AdCloseEvent is posted only when a caller is waiting to see the ad. A background
                // preload that fails posts nothing and leaves ttFullVideoAd null, so the next
                // showFullScreenVideoAd loads again.
                if (showAfterLoad) {
                    postAdClosedEvent();
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            // 广告加载完成回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // 如果不立即显示，则仅保存广告对象
                if (!showAfterLoad) {
                    // Preload path: the ad is kept, and showFullScreenVideoAd attaches its own
                    // listener when it shows it later.
                    ttFullVideoAd = ad;
                } else {
                    // 设置广告交互监听器
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        // 广告关闭回调
                        @Override
                        public void onAdClose() {
                            // An ad shown on load is not cached, so closing it only posts the
                            // event and starts a background preload for the next unlock.
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdClosedEvent();
                            // 重新加载广告
                            loadFullScreenVideo(false);
                        }

                        // 广告显示回调
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");

                        }

                        // 广告视频条点击回调
                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");

                        }

                        // 跳过视频回调
                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");

                        }

                        // 视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");

                        }
                    });
                    // 显示全屏视频广告
                    ad.showFullScreenVideoAd(activity);
                }
            }
        });

    }

    /**
     * 设置当前Activity
     * @param activity 要关联的Activity实例
     * @return 当前广告管理器实例
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        // Returning this lets callers write getInstance().setActivity(this).someCall() in one
        // chain.
        return this;
    }

    /**
     * 显示底部横幅广告
     * @param mBannerContainer 用于承载广告的容器
     */
    public void showBottomBanner(ViewGroup mBannerContainer) {
        // 检查广告是否启用以及用户是否已移除广告
        boolean isAdEnabled = adNative != null && AdConfig.adsEnabled && !AdConfig.adsRemoved;
        // Example: adNative created, adsEnabled true and adsRemoved false give true. If any one of
        // them fails, no banner is requested and no event or callback follows.
        if (isAdEnabled) {
            // Asks for up to three ads at an accepted express size of 600 by 90, but only the
            // first ad returned is rendered.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId()).setSupportDeepLink(true).setAdCount(3)
                    .setExpressViewAcceptedSize(600, 90).build();
            adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                // 广告加载失败回调
                @Override
                public void onError(int code, String message) {
                    Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
                }

                // 广告加载完成回调
                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    if (list != null && !list.isEmpty() && list.get(0) != null) {
                        TTNativeExpressAd ad = list.get(0);
                        // 设置广告轮播时间
                        ad.setSlideIntervalTime(3000);
                        // 设置广告交互监听器
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            // 广告被点击回调
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            // 广告显示回调
                            @Override
                            public void onAdShow(View view, int type) {

                            }

                            // 广告渲染失败回调
                            @Override
                            public void onRenderFail(View view, String msg, int code) {

                            }

                            // 广告渲染成功回调
                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // 如果容器不为空，则移除所有子视图并添加广告视图
                                if (mBannerContainer != null) {
                                    // Clearing first means repeat calls on the same container
                                    // leave one banner, not a stack of them.
                                    mBannerContainer.removeAllViews();
                                    mBannerContainer.addView(view);
                                }
                            }
                        });
                        // 设置不感兴趣弹窗
                        DislikeInfo info = ad.getDislikeInfo();
                        // The custom dialog is attached only when the SDK supplies at least one
                        // filter word.
                        if (info != null && info.getFilterWords() != null && !info.getFilterWords().isEmpty()) {
                            DislikeDialog dialog = new DislikeDialog(activity, info);
                            dialog.setListener(new DislikeDialog.OnFilterSelectedListener() {
                                @Override
                                public void onFilterSelected(FilterWord filterWord) {
                                    // Picking any reason clears the whole container, including any
                                    // other views placed in it.
                                    mBannerContainer.removeAllViews();
                                }
                            });
                            // DislikeDialog.setDislikeCallback does nothing with its argument, so
                            // this empty callback has no effect.
                            dialog.setDislikeCallback(new DislikeDialog.DislikeCallback() {});
                            ad.setDislikeDialog(dialog);
                        }
                        // 开始渲染广告
                        ad.render();
                    }
                }
            });
        }

    }

    /**
     * 显示解锁广告对话框
     * 当用户需要解锁广告时弹出确认对话框
     */
    public void showUnlockDialog() {
        // 检查广告是否可用以及用户是否已移除广告
        boolean isAdAvailable = (adNative != null && AdConfig.adsEnabled && !AdConfig.adsRemoved);
        // unlockAdEnabled is static. After the user picks "watch" once, the dialog is not offered
        // again in this process, and AdCloseEvent is posted at once instead.
        if (isAdAvailable && BaseAdActivity.unlockAdEnabled) {
            // 创建并显示解锁广告对话框
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is cleared even if the ad then fails to load. In that case
                            // loadFullScreenVideo posts AdCloseEvent and the waiting page still
                            // proceeds.
                            BaseAdActivity.unlockAdEnabled = false;
                            showFullScreenVideoAd();

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only closes the dialog and posts nothing, so the waiting
                            // onAdFinished or onAdDismissed does not run and currentActivityName
                            // stays set.
                            dialog.cancel();
                        }
                    }).create();
            // Because of setCancelable(false) above, back and outside taps do not dismiss the
            // dialog; only its two buttons close it.
            alertDialog.show();
        } else {
            // With no dialog the caller goes on at once: the event reaches the page whose class
            // name is in currentActivityName.
            postAdClosedEvent();
        }
    }
}
