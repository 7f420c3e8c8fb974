/*
 * Robolectric tests for the first-launch consent gate, the remote config read at launch, and the
 * policy page. serve writes config lines to a temporary file, starts a ConfigServer on a free port
 * and points ApiConfig.baseUrl at it. tearDown stops that server and restores the base URL from
 * the tten.baseUrl system property. launch builds the launcher and waits until it starts
 * MainActivity, so each call runs one full config round.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static study.assistant.tten.UiSupport.*;

import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import study.assistant.tten.activty.LauncherActivity;
import study.assistant.tten.activty.PrivacyActivity;
import study.assistant.tten.activty.StartActivity;
import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.entity.ApiConfig;

/** The first-launch gate, the remote config and the policy text, against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ConfigServer server;

    private void serve(String data) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        server = new ConfigServer(0, file);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getPort() + "/m/";
    }

    @After
    public void tearDown() {
        // server stays null in tests that never call serve.
        if (server != null) server.stop();
        ApiConfig.baseUrl = System.getProperty("tten.baseUrl");
    }

    private void launch() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        waitUntil(() -> peekNext() != null);
        next(MainActivity.class);
    }

    @Test
    public void gateCancelClosesAndConfirmIsRemembered() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Declining finishes the screen and starts nothing else.
        clickInDialog("不同意");
        assertTrue(start.isFinishing());
        assertNull(peekNext());

        Robolectric.buildActivity(StartActivity.class).setup();
        clickInDialog("同意");
        next(LauncherActivity.class);
        // The confirmed flag persists in shared preferences across activity instances, so a third
        // start shows no gate and forwards straight to the launcher.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // dialogView can be null when no dialog was ever shown; the ternary keeps null out of
        // findText.
        assertNull(dialogView() == null ? null : findText(dialogView(), "同意"));
        assertTrue(again.isFinishing());
        next(LauncherActivity.class);
    }

    @Test
    public void answerIsAppliedAndItsSavedKeyUsedNextLaunch() throws Exception {
        // Lines are keyed by the package name or by a saved key such as 1.1; the assertions below
        // check how they are applied.
        serve("study.assistant.tten|closeAd=-1\nstudy.assistant.tten|vacation=0\nstudy.assistant.tten|obj|vivo=1.1\n"
                + "study.assistant.tten|obj|baidu=5\nstudy.assistant.tten|obj|meizu=2\n"
                + "1.1|closeAd=0\n1.1|obj|baidu=7\n");
        launch();
        assertTrue(AdConfig.adClosed);
        assertEquals(300000, BaseAdActivity.adIntervalMillis);
        assertEquals(2, AdConfig.vacationMode);
        assertEquals("1.1", AdConfig.getConfigKey());

        // No splash code id saved: the package-name lookup again.
        launch();
        assertEquals(300000, BaseAdActivity.adIntervalMillis);
        // With one, the saved key "1.1" is posted.
        AdConfig.setSplashCodeId("splash");
        // The obj entry under 1.1 is 7 and under the package name it is 5, and the intervals
        // 420000 and 300000 both match 60000 ms times that value.
        launch();
        assertEquals(420000, BaseAdActivity.adIntervalMillis);
    }

    @Test
    public void serverDownStillReachesMain() {
        // A 1 ms interval serves as a marker: with no server reachable it stays 1, and ads stay
        // closed.
        BaseAdActivity.adIntervalMillis = 1;
        launch();
        assertEquals(1, BaseAdActivity.adIntervalMillis);
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void lastGoodAnswerServesWhenServerIsDown() throws Exception {
        serve("study.assistant.tten|closeAd=0\nstudy.assistant.tten|obj|baidu=5\n");
        launch();
        // The first launch has saved an answer, so after the server stops the next launch falls
        // back on it and gives 300000 ms rather than the 1 ms marker.
        server.stop();
        BaseAdActivity.adIntervalMillis = 1;
        launch();
        assertEquals(300000, BaseAdActivity.adIntervalMillis);
    }

    private String policyPage() {
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page either loads the bundled asset by URL or loads inline HTML, so the helper waits
        // for whichever happens and returns that URL or data.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null || shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadedUrl() != null ? shadowOf(web).getLastLoadedUrl() : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void policyFromServerElseBundled() throws Exception {
        assertEquals("file:///android_asset/privacy_policy.html", policyPage());
        serve("policy|study.assistant.tten=<b>服务器隐私政策</b>\n");
        // The value is compared as plain text, so the markup around the server's policy must be
        // gone by the time it is loaded.
        assertEquals("服务器隐私政策", policyPage());
        server.stop();
        // An entry keyed by another package does not count, so the bundled asset is used again.
        serve("policy|other=x\n");
        assertEquals("file:///android_asset/privacy_policy.html", policyPage());
    }
}
