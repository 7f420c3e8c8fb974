/*
 * Shows one article as cleaned-up HTML. start packs an ArticleModel under "model"; initViews reads
 * it back, shows ads, installs a process-wide default HTTPS socket factory and calls loadArticle.
 * loadArticle fetches and edits the page with Jsoup on a new thread, then hands the result to the
 * web view through topBar.post, since views may only be touched on the main thread.
 */
package study.assistant.tten.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import study.assistant.tten.R;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.entity.ArticleModel;
import study.assistant.tten.view.ProgressWebView;

public class ArticleDetailActivity extends BaseAdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Builds a TLS context from the platform's default trust managers, where a null KeyStore
     * selects the system store. It sets this context as the default factory for every later
     * HttpsURLConnection that does not set its own. A KeyStoreException is rethrown as
     * KeyManagementException, so callers handle two exception types.
     */
    private void useDefaultTrustManagers() throws KeyManagementException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    private void loadArticle(String url) {
        // The loading dialog is dismissed on both the success path and the IOException path.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.connect(url).get();
                    // content holds nodes of the live document, so the removals below also drop
                    // them from content, and its html is read only after all edits.
                    Elements content = doc.getElementsByClass("uc-text");
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        // Images lose inline styles and are stretched to the page width with their
                        // aspect ratio kept.
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = doc.getElementsByTag("a");
                    // Stripping href stops taps on links from navigating away in the web view.
                    for (Element link : links)
                        link.removeAttr("href");

                    Elements iframes = doc.getElementsByTag("iframe");
                    if (iframes != null) {
                        iframes.remove();
                    }

                    Elements shares = doc.getElementsByClass("uc-under");
                    if (shares != null) {
                        shares.remove();
                    }

                    Elements ads = doc.getElementsByClass("uc-info");
                    if (ads != null) {
                        ads.remove();
                    }

                    Elements pageNav = doc.getElementsByClass("pagenav");
                    if (pageNav != null)
                        pageNav.remove();

                    // If the page has no uc-text element, this is an empty string and a blank page
                    // is shown.
                    String html = content.html();

                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // A null base URL leaves relative links and image paths unresolved.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showFailTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Use this to open the screen; the "model" key must match the one initViews reads.
     */
    public static void start(Context context, ArticleModel articleModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", articleModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Relies on the "model" extra set by start. Without it, model is null.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        showAds(bannerView, findViewById(R.id.bannerView2));
        try {
            // Failures here are only printed, and loadArticle still runs.
            useDefaultTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        loadArticle(model.url);
    }
}
