// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk is not served, and an ad service is not rebuilt):
// a blank full-screen "video" that plays for three seconds, then completes and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

public class TTFullScreenVideoAd {
    public static final long PLAY_MILLIS = 3000;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(BlankAd.view(activity, "视频广告"));
        dialog.setCancelable(false);
        dialog.show();
        if (listener != null) listener.onAdShow();
        dialog.getWindow().getDecorView().postDelayed(() -> {
            if (listener != null) listener.onVideoComplete();
            dialog.dismiss();
            if (listener != null) listener.onAdClose();
        }, PLAY_MILLIS);
    }
}
