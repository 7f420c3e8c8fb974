/*
 * Lists the videos from VideoModel.getData. A tap stores the chosen item and calls showAdThen.
 * When the base class calls onAdFinished, the stored video's title and url go to SimplePlayer and
 * the selection is cleared. selectedVideo is the one piece of state linking the tap to the later
 * launch.
 */
package study.assistant.tten.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import study.assistant.tten.R;
import study.assistant.tten.activty.SimplePlayer;
import study.assistant.tten.ad.BaseAdFragment;
import study.assistant.tten.adapter.VideoAdapter;
import study.assistant.tten.entity.VideoModel;

public class Tab2Fragment extends BaseAdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    private VideoAdapter videoAdapter;

    /**
     * Null when no tap is pending; a new tap overwrites any earlier selection that has not been
     * used yet.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("视频教学");

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoAdapter = new VideoAdapter(VideoModel.getData());
        list.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                selectedVideo = videoAdapter.getItem(i);
                showAdThen();
            }
        });

    }

    @Override
    protected void onAdFinished() {
        // The player launch runs as a Runnable posted on topBar, after the ad callback has
        // returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(getActivity(), selectedVideo.title, selectedVideo.url);
                }
                // Reset every time, so each tap opens at most one player.
                selectedVideo = null;
            }
        });
    }
}
