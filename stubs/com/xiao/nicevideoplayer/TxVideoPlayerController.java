// Stand-in for NiceVideoPlayer's TxVideoPlayerController (not served): the title, the play state
// and a full-screen button over the picture.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private final TextView state;
    private final TextView fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = text(context, Gravity.TOP | Gravity.START);
        state = text(context, Gravity.CENTER);
        fullScreen = text(context, Gravity.BOTTOM | Gravity.END);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> {
            if (player.isFullScreen()) player.exitFullScreen();
            else player.enterFullScreen();
            fullScreen.setText(player.isFullScreen() ? "退出全屏" : "全屏");
        });
    }

    private TextView text(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(-2, -2, gravity));
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void onPlayStateChanged(String text) {
        state.setText(text);
    }
}
