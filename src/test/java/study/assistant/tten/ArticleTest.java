/*
 * Robolectric tests for the article tab, the article list screen and the detail page. Taps on tab
 * entries and list rows are checked by reading the next started intent and comparing its
 * serialized ArticleModel with the static data lists. The detail page is given the URL of a local
 * HttpServer, or of an unreachable port. What it renders is then read back from the shadow
 * WebView.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static study.assistant.tten.UiSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import study.assistant.tten.activty.ArticleDetailActivity;
import study.assistant.tten.activty.ArticleListActivity;
import study.assistant.tten.entity.ArticleModel;

/** The article tab, its detail page and the article list screen. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    private static ArticleModel openedArticle() {
        // Consumes the next started intent, so consecutive calls check consecutive taps in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen receives its article as a Serializable extra under the key model.
        return (ArticleModel) intent.getSerializableExtra("model");
    }

    private static ArticleDetailActivity detail(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("model", new ArticleModel("文章", "", url));
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void tabEntriesOpenTheirArticles() {
        View page = openTab(2).getView();
        assertEquals("时间管理技巧", title(page));
        // The four menus and the banner map in order to the first five items of getData2, so that
        // list must hold at least five.
        int[] menus = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.banner};
        for (int i = 0; i < menus.length; i++) {
            click(page.findViewById(menus[i]));
            assertEquals(ArticleModel.getData2().get(i).title, openedArticle().title);
        }
        // getChildAt only reaches laid-out rows, so the index used must be visible after setup.
        click(((RecyclerView) page.findViewById(R.id.list1)).getChildAt(1));
        assertEquals(ArticleModel.getData1().get(1).url, openedArticle().url);
        click(((RecyclerView) page.findViewById(R.id.list2)).getChildAt(0));
        assertEquals(ArticleModel.getData3().get(0).url, openedArticle().url);
    }

    @Test
    public void listScreenTitleAndRowTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("type", 0);
        ArticleListActivity screen = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        // Type 0 gives this title and takes its rows from getData3.
        assertEquals("时间规划", title(screen.getWindow().getDecorView()));
        click(((RecyclerView) screen.findViewById(R.id.list)).getChildAt(1));
        assertEquals(ArticleModel.getData3().get(1).url, openedArticle().url);
        // Types 1..3 list getData2's articles.
        intent.putExtra("type", 1);
        screen = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        assertEquals("碎片化时间", title(screen.getWindow().getDecorView()));
        click(((RecyclerView) screen.findViewById(R.id.list)).getChildAt(2));
        assertEquals(ArticleModel.getData2().get(2).url, openedArticle().url);
    }

    @Test
    public void pageIsFetchedAndStripped() throws Exception {
        // The page mixes body text inside the uc-text block with parts the app must strip: a link,
        // an image with inline style, an iframe, the share, info and page-nav blocks, and a
        // paragraph outside the block.
        String page = "<html><body><div class=\"uc-text\"><p>正文<a href=\"http://example.invalid/x\">链接</a></p>"
                + "<img src=\"a.png\" style=\"width:10px\"><iframe src=\"f.html\"></iframe><div class=\"uc-under\">分享</div>"
                + "<div class=\"uc-info\">广告位</div><div class=\"pagenav\">下一页</div></div><p>正文外</p></body></html>";
        // Port 0 binds a free port; the handler sends the whole UTF-8 body with its exact byte
        // length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ArticleDetailActivity activity = detail("http://127.0.0.1:" + server.getAddress().getPort() + "/a.html");
            ShadowWebView web = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
            // The page reaches the WebView through loadDataWithBaseURL only after the fetch
            // completes, so the test polls until that call is recorded.
            waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            // Images must be rewritten to full width with automatic height, and every style
            // attribute must be removed.
            assertTrue(html, html.contains("width=\"100%\"") && html.contains("height=\"auto\"") && !html.contains("style="));
            // Link text stays but the href is removed.
            assertTrue(html, html.contains("链接") && !html.contains("href"));
            assertFalse(html, html.contains("iframe") || html.contains("分享") || html.contains("广告位") || html.contains("下一页") || html.contains("正文外"));
        } finally {
            // stop(0) shuts the server at once, and runs even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void unreachablePageShowsFailureTip() {
        // Nothing is expected to accept connections on loopback port 9, so the fetch fails and the
        // failure tip appears.
        ArticleDetailActivity activity = detail("http://127.0.0.1:9/a.html");
        waitUntil(() -> dialogView() != null && findText(dialogView(), "加载失败，请重试！") != null);
        // Advancing the main looper one second lets delayed work from the failure path run, so the
        // final check does not see the tip still showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second loading dialog closes the first, so one dismiss leaves none on screen.
        activity.showLoading("加载中...");
        activity.showLoading("加载中...");
        activity.dismissLoading();
        // Every dialog shown during the test is checked, the failure tip included.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
