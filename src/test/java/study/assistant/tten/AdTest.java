/*
 * Robolectric tests that drive the app's ad code through its screens. Each test sets code ids and
 * flags on AdConfig and BaseAdActivity, opens a screen with the UiSupport helpers, and checks the
 * views shown or the next activity started. Those fields are static, so setUp resets timing and
 * the closed flag and tearDown clears the ad type and code ids. This keeps one test's settings
 * from leaking into the next.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static study.assistant.tten.UiSupport.*;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import study.assistant.tten.activty.LauncherActivity;
import study.assistant.tten.activty.SimplePlayer;
import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.ad.BaseAdActivity;

/**
 * Banners, full-screen ads, the unlock and dislike dialogs and the splash: the app's ad code
 * through the ad SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Before
    public void setUp() throws Exception {
        // Screens of earlier tests are never destroyed: drop their EventBus registrations.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // Clearing EventBus's private static default instance makes the next getDefault() build a
        // fresh bus with no subscribers.
        bus.setAccessible(true);
        bus.set(null, null);
        BaseAdActivity.lastAdTime = 0;
        BaseAdActivity.adIntervalMillis = 60 * 60 * 1000;
        BaseAdActivity.unlockAdEnabled = true;
        AdConfig.adClosed = false;
    }

    @After
    public void tearDown() {
        AdConfig.adType = 0;
        AdConfig.setBannerCodeId("");
        AdConfig.setFullScreenCodeId("");
    }

    @Test
    public void splashShowsThenMainOpens() {
        AdConfig.setSplashCodeId("887000001");
        FrameLayout splash = Robolectric.buildActivity(LauncherActivity.class).setup().get().findViewById(R.id.splash_container);
        waitUntil(() -> splash.getChildCount() > 0);
        assertNotNull(findText(splash, "广告"));
        // Nothing is queued while the splash is up; waitUntil then polls until the launcher starts
        // MainActivity.
        assertNull(peekNext());
        waitUntil(() -> peekNext() != null);
        next(MainActivity.class);
    }

    @Test
    public void bannerShowsAndDislikeEmptiesIt() {
        AdConfig.setBannerCodeId("945000001");
        ViewGroup banner = openTab(0).requireActivity().findViewById(R.id.bannerView);
        assertEquals(1, banner.getChildCount());
        click(findText(banner, "×"));
        assertNotNull(findText(dialogView(), "屏蔽此类广告"));
        assertNull(findText(dialogView(), "屏蔽"));
        android.widget.ListView reasons = dialogView().findViewById(R.id.lv_dislike_custom);
        // Choosing the first reason completes the dislike flow; after idling, the banner container
        // must be empty.
        org.robolectric.Shadows.shadowOf(reasons).performItemClick(0);
        idle();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void unlockDialogPlaysFullScreenAdThenTabActionGoesOn() {
        // With ad type 2 and a full-screen code id set, the unlock dialog on the video tab is
        // expected to lead to a full-screen ad.
        AdConfig.adType = 2;
        AdConfig.setFullScreenCodeId("946000001");
        RecyclerView list = openTab(3).getView().findViewById(R.id.list);
        click(list.getChildAt(0));
        assertNotNull(findText(dialogView(), "观看广告可以解锁所有功能哦！"));
        clickInDialog("观看广告");
        assertNotNull(findText(dialogView(), "视频广告"));
        // The player opens only after the ad finishes, so no activity is queued while the ad is
        // showing.
        assertNull(peekNext());
        waitUntil(() -> peekNext() != null);
        next(SimplePlayer.class);
    }

    @Test
    public void removedAdsRequestNothing() {
        AdConfig.adsRemoved = true;
        AdConfig.setBannerCodeId("945000001");
        // The finally block restores adsRemoved, because tearDown does not reset it.
        try {
            ViewGroup banner = openTab(0).requireActivity().findViewById(R.id.bannerView);
            assertEquals(0, banner.getChildCount());
        } finally {
            AdConfig.adsRemoved = false;
        }
    }
}
