/*
 * Plays a single video whose title and url arrive as Intent extras, as put there by start().
 * initViews sets the top bar title and back arrow, builds a native NiceVideoPlayer with a
 * TxVideoPlayerController, starts playback, and then passes two banner containers to showAds. An
 * Intent without these extras gives a null title and url. On destroy the shared
 * NiceVideoPlayerManager releases the player, and the back key leaves full screen before it closes
 * the page.
 */
package study.assistant.tten.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import study.assistant.tten.R;
import study.assistant.tten.ad.BaseAdActivity;

/**
 * Plays one video given by title and url, then asks BaseAdActivity.showAds for ads once the
 * player is set up.
 */
public class SimplePlayer extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        topBar.setTitle(title);
        // The arrow calls finish() directly instead of going through doOnBackPressed, so it closes
        // the page even while the player is in full screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initViews() {
        // Playback is set up before any ad request. showAds may do nothing when ads are removed or
        // when the last ad came less than adIntervalMillis ago.
        initPlayer();
        // bannerView2 is looked up by hand rather than bound. It goes in as the second container,
        // which showAds fills only when AdConfig.adType is not 0.
        ViewGroup mBannerContainer = findViewById(R.id.bannerView2);
        showAds(bannerView, mBannerContainer);
    }

    public static void start(Context context, String title, String url) {
        Intent i = new Intent(context, SimplePlayer.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // The player held by the manager singleton is freed before the activity's own teardown
        // runs.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    // 返回键处理：播放器处于全屏时先退出全屏
    @Override
    protected void doOnBackPressed() {
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
