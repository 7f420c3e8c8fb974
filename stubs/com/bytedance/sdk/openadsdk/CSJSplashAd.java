// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk is not served, and an ad service is not rebuilt):
// a blank splash that closes by itself after three seconds.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {
    public static final long SHOW_MILLIS = 3000;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(BlankAd.view(container.getContext(), "广告"), new ViewGroup.LayoutParams(-1, -1));
        container.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        container.postDelayed(() -> {
            if (listener != null) listener.onSplashAdClose(this, 3);
        }, SHOW_MILLIS);
    }
}
