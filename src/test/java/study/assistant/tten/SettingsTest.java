/*
 * Robolectric tests for the settings tab and the screens it leads to. Its entries open the privacy
 * page, the agreement page and feedback. The personalised-ads toggle flips a saved value, its
 * icon, and the value handed to the ad SDK config. The feedback form needs both fields, and the
 * about screen shows the version and closes from its back item.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static study.assistant.tten.UiSupport.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import study.assistant.tten.activty.AboutActivity;
import study.assistant.tten.activty.FeedbackActivity;
import study.assistant.tten.activty.PrivacyActivity;
import study.assistant.tten.ad.AdSdkHelper;

/** The settings tab, feedback and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void entriesOpenTheirScreens() {
        View page = openTab(4).getView();
        assertEquals("我的", title(page));
        click(page.findViewById(R.id.layoutPrivacy));
        PrivacyActivity privacy = next(PrivacyActivity.class);
        assertEquals("隐私政策", title(privacy.getWindow().getDecorView()));

        click(page.findViewById(R.id.policy));
        // The same PrivacyActivity shows the agreement; the entry tapped decides its title and the
        // bundled asset it loads.
        PrivacyActivity agreement = next(PrivacyActivity.class);
        assertEquals("用户协议", title(agreement.getWindow().getDecorView()));
        WebView web = agreement.findViewById(R.id.webView);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).getLastLoadedUrl());

        click(page.findViewById(R.id.feedback));
        next(FeedbackActivity.class);
    }

    @Test
    public void personalisedAdsSwitchFlipsSavedValueAndIcon() {
        View page = openTab(4).getView();
        ImageView toggle = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Personalised ads start switched on.
        assertTrue(AdSdkHelper.isPersonalizedAdsOpen());
        click(toggle);
        assertFalse(AdSdkHelper.isPersonalizedAdsOpen());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // The SDK config data is a JSON string, and switching off puts a value of "0" in it.
        assertTrue(TTAdSdk.getConfig().getData().contains("\"value\":\"0\""));
        click(toggle);
        assertTrue(AdSdkHelper.isPersonalizedAdsOpen());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("建议");
        // With only the content filled in, submit shows a prompt and the screen stays open.
        click(feedback.findViewById(R.id.btnSubmit));
        assertNotNull(findText(dialogView(), "请先填写意见或者联系方式"));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        // With both fields filled in, submit succeeds and the screen finishes.
        click(feedback.findViewById(R.id.btnSubmit));
        assertNotNull(findText(dialogView(), "提交成功"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about.getWindow().getDecorView()));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        // The top bar's back item finishes the screen.
        click(about.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(about.isFinishing());
    }
}
