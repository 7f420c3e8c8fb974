/*
 * Runs the start-up sequence: fetch the ad configuration from the server, decide whether ads are
 * off, then show a splash ad or go straight to MainActivity. initViews picks one of two config
 * requests, and each stores its results in static fields of AdConfig and BaseAdActivity before
 * calling proceedToNext. proceedToNext waits 500 ms and then initialises analytics and the ad SDK
 * only when ads are on. Every failure path and the ad's close callback end in navigateToMain. Both
 * requests share retryCount, so retries are counted across requests, not per request.
 */
package study.assistant.tten.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import study.assistant.tten.MainActivity;
import study.assistant.tten.R;
import study.assistant.tten.base.BaseActivity;
import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.ad.AdSdkHelper;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.ad.ScreenUtils;
import study.assistant.tten.entity.AdConfigModel;
import study.assistant.tten.entity.ApiConfig;

/**
 * 启动页
 */

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both config requests; it starts at 1 and is increased on each failed request
     * before retrying. Trace: a failure at 1 gives 2 and a retry, a failure at 2 gives 3 and a
     * retry, and a failure at 3 passes the > 2 test and proceeds, so at most three requests are
     * sent.
     */
    private int retryCount = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Every exit goes through here, including the early one in initViews, so the splash screen
     * always closes without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        // 取消默认的转场动画
        overridePendingTransition(0, 0);
    }


    @Override
    protected void initViews() {
        // When the launch intent only brought an already running task to the front, the screen
        // closes at once without fetching config or showing an ad.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets the static ad timing fields and marks a cold start before any config is fetched,
        // so values left from an earlier run in the same process do not carry over.
        BaseAdActivity.lastAdTime = 0L;
        BaseAdActivity.lastLoadTime = 0L;
        BaseAdActivity.coldStart = true;


        // A config key of "1" or an empty splash code id both lead to the package-name request,
        // which also stores the per-channel settings; any other case queries the saved key.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            // 按应用包名获取配置
            loadDefaultConfig();
        } else {
            // 按已保存的配置 key 获取配置
            loadConfigByKey();
        }
    }


    /**
     * Single exit to the main screen: it starts MainActivity, removes any splash ad view from the
     * container and finishes.
     */
    private void navigateToMain() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Posts the saved config key and maps the response onto AdConfig flags. RxLife.toMain delivers
     * the callbacks on the main thread, tied to this activity's lifecycle.
     */
    private void loadConfigByKey() {
        RxHttpFormParam post = RxHttp.postForm(ApiConfig.queryConfigByKey);
        post.add("key", AdConfig.getConfigKey());

        post.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>(){

                    @Override
                    public void onComplete() {
                    }

                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                String status = obj.get("status");
                                // Ad switch rules, checked in order against the map entry keyed by
                                // this build's channel string. First, status "0" with an entry of
                                // "1.1" (any case) closes ads. Next, for the two channels listed
                                // below, any closeAd other than -1 decides, with 1 meaning closed.
                                // Otherwise ads are closed exactly when the entry is "1.1".
                                // Example: status "0", entry "1.1" and closeAd 0 give closed,
                                // because the first rule wins over closeAd.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.adClosed = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                        AdConfig.adClosed = model.getCloseAd() == 1;
                                    } else {
                                        AdConfig.adClosed = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    }
                                }
                                // Vacation mode starts from the response and is forced to 0 when
                                // status is "0". A "meizu" value of "1" or "2" then overrides it;
                                // that check comes last, so it wins even when status is "0".
                                AdConfig.vacationMode = model.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacationMode = 0;
                                }
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacationMode = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacationMode = 2;
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        // The "baidu" value is read as whole minutes: "5" gives 5
                                        // × 60 × 1000 = 300000 ms. A non-numeric value is only
                                        // logged and leaves the current interval unchanged.
                                        BaseAdActivity.adIntervalMillis = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Without the config map, and likewise with a non-success code,
                                // only closeAd decides: 1 closes ads, and any other value,
                                // including -1, leaves them on.
                                AdConfig.adClosed = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = model.getCloseAd() == 1;
                        }
                        proceedToNext();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Once the retries run out, the flow continues with whatever AdConfig
                        // already holds, so a failed fetch still leads on to the next step.
                        if (retryCount > 2) {
                            proceedToNext();
                        } else {
                            retryCount++;
                            loadConfigByKey();
                        }
                    }
                });
    }

    private void initUmengSdk() {
        UMConfigure.init(this, AdConfig.defaultAppId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Analytics is initialised only when ads are on. If the ad SDK is already initialised, the
     * splash ad loads immediately; otherwise the code waits for AdSdkHelper.init. An init failure
     * turns ads off and opens the main screen.
     */
    private void initAdAndNavigate() {
        if (!AdConfig.adClosed) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkHelper.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adClosed = true;
                        navigateToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            // 不显示开屏广告，直接进入主界面
            navigateToMain();
        }
    }

    private void loadSplashAd() {
        // 获取实际屏幕尺寸
        int screenWidth_px = ScreenUtils.getScreenWidth(this);
        int screenHeight_px = ScreenUtils.getScreenHeight(this);
        float screenWidth_dp = ScreenUtils.getScreenWidthDp(this);
        float screenHeight_dp = ScreenUtils.px2dp(this, screenHeight_px);
        // The express view size is given in dp and the image size in pixels, so both describe the
        // same full screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(screenWidth_dp, screenHeight_dp)
                .setImageAcceptedSize(screenWidth_px, screenHeight_px)
                .build();

        TTAdNative ttAdNative = AdSdkHelper.getAdManager().createAdNative(this);

        // A load or render failure goes straight to the main screen. The trailing 3500 is passed
        // as the load timeout in milliseconds.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                navigateToMain();
            }

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                navigateToMain();

            }

            // The container stays hidden until an ad has rendered. Once the ad is shown, its close
            // callback is the only route from this path to the main screen.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");

                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        navigateToMain();
                    }
                });
            }
        }, 3500);
    }

    /**
     * Same flow as loadConfigByKey, but it queries with the app's package name as the key and
     * first stores the per-channel configuration strings through the AdConfig setters. Its ad
     * switch rules have no status "0" shortcut.
     */
    private void loadDefaultConfig() {
        RxHttpFormParam post = RxHttp.postForm(ApiConfig.queryConfigByKey);
        post.add("key", "study.assistant.tten");

        post.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>()

                {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                AdConfig.setAppName(obj.get("appName"));
                                AdConfig.setHuaweiConfig(obj.get("huawei"));
                                AdConfig.setVivoConfig(obj.get("vivo"));
                                AdConfig.setXiaomiConfig(obj.get("xiaomi"));
                                AdConfig.setOppoConfig(obj.get("oppo"));
                                AdConfig.setThreeConfig(obj.get("three"));

                                String channel = getString(R.string.channel);

                                if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                    AdConfig.adClosed = model.getCloseAd() == 1;
                                } else {
                                    AdConfig.adClosed = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                }
                                AdConfig.vacationMode = model.getVacation();
                                if ("0".equals(obj.get("status"))) {
                                    AdConfig.vacationMode = 0;
                                }
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacationMode = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacationMode = 2;
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        BaseAdActivity.adIntervalMillis = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adClosed = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = model.getCloseAd() == 1;
                        }
                        proceedToNext();
                    }


                    @Override
                    public void onError(Throwable e) {

                        if (retryCount > 2) {
                            proceedToNext();
                        } else {
                            retryCount++;
                            loadDefaultConfig();
                        }
                    }
                });
    }

    /**
     * Ads are forced off when no splash code id is available after the config step. The 500 ms
     * delay runs on the main thread: this method is reached from main-thread callbacks, and new
     * Handler() uses the current thread's looper.
     */
    private void proceedToNext() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }


        // 延迟执行初始化操作
        new Handler().postDelayed(() -> {
            initAdAndNavigate();
        }, 500);
    }

    /**
     * The title bar is removed and the full-screen flags are set before super.onCreate, because
     * window features cannot be requested once content has been added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }
}
