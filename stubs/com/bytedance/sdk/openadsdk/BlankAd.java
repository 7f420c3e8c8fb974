// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk is not served, and an ad service is not rebuilt):
// the plain view that stands for an ad's creative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class BlankAd {

    static TextView view(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        return view;
    }
}
