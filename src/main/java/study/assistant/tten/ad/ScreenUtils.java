/*
 * Reads the screen size in pixels from the context's display metrics and turns pixels into
 * density-independent units by dividing by the display density.
 */
package study.assistant.tten.ad;

import android.content.Context;

/**
 * 屏幕尺寸工具：像素与 dp 换算
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    public static float px2dp(Context context, float px) {
        // Divides by density, so 1080 px at density 3.0 gives 360 dp; the result stays a float and
        // is not rounded.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
