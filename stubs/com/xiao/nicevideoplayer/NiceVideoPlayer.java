// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer is not served, nor its ijkplayer): a view
// that plays a url through Android's MediaPlayer on a SurfaceView, and can take the whole screen.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private String url;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;
    private TxVideoPlayerController controller;
    private final FrameLayout container;
    private final SurfaceView surfaceView;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(0xff000000);
        surfaceView = new SurfaceView(context);
        container.addView(surfaceView, new LayoutParams(-1, -1));
        addView(container, new LayoutParams(-1, -1));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
    }

    /** Only the platform player (TYPE_NATIVE) is here; TYPE_IJK plays through it too. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) container.removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, new LayoutParams(-1, -1));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (controller != null) controller.onPlayStateChanged("播放中");
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (controller != null) controller.onPlayStateChanged("播放完成");
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (controller != null) controller.onPlayStateChanged("播放出错");
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
            if (controller != null) controller.onPlayStateChanged("加载中");
        } catch (IOException | RuntimeException e) {
            if (controller != null) controller.onPlayStateChanged("播放出错");
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Moves the picture into the window's content, in landscape. */
    public void enterFullScreen() {
        if (fullScreen) return;
        Activity activity = activity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        removeView(container);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container, new LayoutParams(-1, -1));
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) return false;
        Activity activity = activity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(container);
        addView(container, new LayoutParams(-1, -1));
        fullScreen = false;
        return true;
    }

    /** Stops and frees the platform player. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
