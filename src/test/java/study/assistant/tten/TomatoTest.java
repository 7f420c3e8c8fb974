/*
 * Robolectric tests for the tomato clock on the first tab. They set the minutes through a dialog,
 * then start, abandon and complete a countdown while advancing the main looper by fixed durations.
 * They also check that the clock stops when the screen goes to the background, and they test
 * CountdownTextTimer.formatTime.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static study.assistant.tten.UiSupport.*;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import study.assistant.tten.utils.CountdownTextTimer;

/** The tomato clock on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TomatoTest {

    private static EditText dialogInput() {
        return (EditText) findByClass(dialogView(), EditText.class);
    }

    /**
     * Depth-first search returning the first view of the given class, the root included, or null
     * when none is found.
     */
    private static View findByClass(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findByClass(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View setMinutes(String text) {
        View page = openTab(0).getView();
        // This icon opens the time dialog; the first EditText found in it takes the minutes.
        click(page.findViewById(R.id.iv_npc));
        assertNotNull(findText(dialogView(), "请设置时间"));
        dialogInput().setText(text);
        clickInDialog("确定");
        return page;
    }

    @Test
    public void nonNumberIsRefusedAndDialogStays() {
        setMinutes("abc");
        // A non-number gives a toast and leaves the dialog open.
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(dialogView(), "请设置时间"));
    }

    @Test
    public void startAbandonAndFinish() {
        View page = setMinutes("1");
        TextView clock = page.findViewById(R.id.tomatoView);
        TextView label = page.findViewById(R.id.tv);

        // The cancel button starts the clock, and its label changes to abandon.
        click(page.findViewById(R.id.cancel));
        assertEquals("放弃", label.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // One minute minus 5 seconds of looper time reads 00:55.
        assertEquals("00:55", clock.getText().toString());

        click(page.findViewById(R.id.cancel));
        // Abandoning asks for confirmation; ending resets the clock to 00:00 and the label to
        // start.
        clickInDialog("结束");
        assertEquals("00:00", clock.getText().toString());
        assertEquals("开始", label.getText().toString());

        click(page.findViewById(R.id.cancel));
        // 61 seconds runs past the 60-second countdown, so the success dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNotNull(findText(dialogView(), "恭喜您，专注成功"));
        clickInDialog("确认");
        assertEquals("开始", label.getText().toString());
    }

    @Test
    public void leavingTheScreenStopsTheClock() {
        Fragment tab = openTab(0);
        click(tab.getView().findViewById(R.id.cancel));
        // Pausing and stopping MainActivity must reset the label to start.
        mainController.pause().stop();
        assertEquals("开始", ((TextView) tab.getView().findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void formatTimeDropsPartialSecondsAndKeepsLongMinutes() {
        // 65999 ms holds 65 whole seconds, giving 01:05; minutes are not wrapped at 60, so 6000000
        // ms gives 100:00; and 999 ms rounds down to 00:00.
        assertEquals("01:05", CountdownTextTimer.formatTime(65999));
        assertEquals("100:00", CountdownTextTimer.formatTime(6000000));
        assertEquals("00:00", CountdownTextTimer.formatTime(999));
    }
}
