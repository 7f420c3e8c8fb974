package study.assistant.tten.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.a.a.a.a.b;
import f.a.a.a.a.e.d_2;

import study.assistant.tten.R;
import study.assistant.tten.activty.SimplePlayer;
import study.assistant.tten.ad.BaseAdFragment;
import study.assistant.tten.adapter.VideoAdapter;
import study.assistant.tten.entity.VideoModel;

public class Tab2Fragment extends BaseAdFragment {

    @BindView
    QMUITopBarLayout topBar;

    @BindView
    RecyclerView list;

    private VideoAdapter videoAdapter;

    /**
     * Holds the tapped video while the ad plays. onAdFinished consumes it and clears it.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.u("视频教学");

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoAdapter = new VideoAdapter(VideoModel.getData());
        list.setAdapter(videoAdapter);
        videoAdapter.Q(new d_2() {
            @Override
            public void c(b<?, ?> baseAdapter, View view, int i) {
                selectedVideo = videoAdapter.x(i);
                showAdThen();
            }
        });

    }

    @Override
    protected void onAdFinished() {
        // Runs on the top bar's queue after the ad callback returns. The null check covers an ad
        // finish with no pending tap, and clearing the field prevents a repeat launch.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(getActivity(), selectedVideo.title, selectedVideo.url);
                }
                selectedVideo = null;
            }
        });
    }
}
