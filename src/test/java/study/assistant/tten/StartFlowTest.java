/*
 * Runs the whole start path under Robolectric: the consent gate, the launcher and MainActivity. It
 * then selects each of the five tabs and checks that the pager follows and that each tab's
 * fragment has a view. A ConfigServer on a free port serves the shipped config file during the run
 * and is stopped in finally. The base URL is then restored from the tten.baseUrl system property.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static study.assistant.tten.UiSupport.*;


import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import study.assistant.tten.activty.LauncherActivity;
import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.entity.ApiConfig;
import study.assistant.tten.activty.StartActivity;

/** From the launcher activity to the five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Also the app's start command (README): the config server stand-in serves its shipped data. */
    @Test
    public void startReachesFiveTabs() throws Exception {
        // The path is relative, so the test must run with the project directory as its working
        // directory.
        ConfigServer server = new ConfigServer(0, new File("stubs/configserver/config.properties"));
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getPort() + "/m/";
        try {
            start();
        } finally {
            server.stop();
            ApiConfig.baseUrl = System.getProperty("tten.baseUrl");
        }
    }

    private void start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        clickInDialog("同意");
        // Agreeing finishes the gate and starts the launcher.
        assertTrue(start.isFinishing());
        LauncherActivity launcher = next(LauncherActivity.class);
        // The launcher moves on only after its config round, so the test polls for the next
        // activity.
        waitUntil(() -> peekNext() != null);
        MainActivity main = next(MainActivity.class);
        assertTrue(launcher.isFinishing());

        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        String[] labels = {"番茄钟", "日记本", "时间管理", "视频教学", "个人中心"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTab(i).getText().toString());
            tabs.selectTab(i);
            // Idling lets the pager switch and the selected fragment create its view.
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
            // The printed lines list each tab reached when this test is run as the start command.
            System.out.println("tab " + i + ": " + labels[i]);
        }
        // With the shipped config, the saved key is 1.0.
        assertEquals("1.0", AdConfig.getConfigKey());
    }
}
