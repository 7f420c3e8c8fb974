/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start sets: 0 gives the policy, and any other value gives the bundled agreement page. The
 * policy is fetched from the server behind a loading indicator. Server content is shown when
 * present; the bundled policy page is used on empty content, a non-success code, a missing body or
 * a request error. Each page that finishes loading then receives the company and app names through
 * page script calls.
 */
package study.assistant.tten.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import study.assistant.tten.R;
import study.assistant.tten.base.BaseActivity;
import study.assistant.tten.entity.ApiConfig;
import study.assistant.tten.entity.PolicyModel;

/**
 * 隐私政策
 */

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    /**
     * Sends the package name as the "umengid" parameter. dismissLoading is called in onNext,
     * onComplete and onError, so the indicator closes on every outcome.
     */
    private void loadPolicy() {
        showLoading("加载中...");

        RxHttpFormParam post = RxHttp.postForm(ApiConfig.getPolicy);
        post.add("umengid", "study.assistant.tten");


        post.asClass(PolicyModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyModel>() {

                    @Override
                    public void onComplete() {
                        // 完成
                        dismissLoading();

                    }

                    @Override
                    public void onNext(PolicyModel model) {
                        dismissLoading();
                        if (model.code == PolicyModel.SUCCESSCODE && model.obj != null) {
                            String privContent = model.obj.privContent;
                            if (!TextUtils.isEmpty(privContent)) {
                                // Html.fromHtml decodes the content and toString keeps only its
                                // text. That text is then loaded as an HTML document with no base
                                // URL.
                                String htmlText = Html.fromHtml(privContent).toString();
                                webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
                            } else {
                                // 如果没有配置，加载默认文件
                                webView.loadUrl("file:///android_asset/privacy_policy.html");
                            }
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Entry point for both documents: pass 0 for the privacy policy and any other value for the
     * user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's functions.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Set before any load starts, so the first page also triggers it. Each script argument is
        // a string resource wrapped in single quotes, and the result callbacks ignore the returned
        // values. The extra notice call is made only for one build channel.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 填充数据
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }

            }
        });


        if (type == 0) {
            topBar.setTitle("隐私政策");

            loadPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

}
