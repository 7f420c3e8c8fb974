/*
 * Drives the video tab as a user would. It opens MainActivity on the tab at index 3 and taps the
 * second list row. It then checks that SimplePlayer shows that video's title and has started a
 * MediaPlayer on its URL. The first back press should only leave full screen, the second should
 * finish the activity, and destroying the activity should end the player.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static study.assistant.tten.UiSupport.*;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import study.assistant.tten.activty.SimplePlayer;
import study.assistant.tten.entity.VideoModel;

/** The video tab and its player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void tapPlaysThatVideoAndBackLeavesFullScreenFirst() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source reports a 60000 ms duration and no preparation delay, so the shadow
        // player can prepare and reach STARTED inside the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Keeps each shadow as it is created; the last one created is taken below as the video's
        // player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        View page = openTab(3).getView();
        RecyclerView list = page.findViewById(R.id.list);
        assertEquals(16, list.getAdapter().getItemCount());
        VideoModel video = VideoModel.getData().get(1);
        assertNotNull(findText(list, video.title));
        // Child 1 is taken to show the same item as getData().get(1); the findText check above
        // only proves that the title is somewhere in the list.
        click(list.getChildAt(1));

        SimplePlayer player = next(SimplePlayer.class);
        idle();
        assertEquals(video.title, title(player.getWindow().getDecorView()));
        ShadowMediaPlayer media = players.get(players.size() - 1);
        // Compared as Robolectric's DataSource key built from the same Uri with no headers, which
        // is the form ShadowMediaPlayer records for a setDataSource(context, uri, headers) call.
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.url), null), media.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());

        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        click(findText(player.getWindow().getDecorView(), "全屏"));
        assertTrue(view.isFullScreen());
        // The first back press must only leave full screen; the isFinishing check below shows the
        // activity is still open.
        player.onBackPressed();
        assertFalse(view.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Drives the activity through pause, stop and destroy so that the player is released,
        // which moves the shadow to END.
        nextController.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, media.getState());
    }
}
