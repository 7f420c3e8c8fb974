package study.assistant.tten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Finds, clicks and waits as a user would, on the real screens. */
public final class UiSupport {

    /** Runs the main looper (and real time for io threads) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TextView findText(View root, String text) {
        // QMUI ends a dialog's title with a zero-width space
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().replace("\u200b", ""))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks, then lets the main looper run (ButterKnife's debounce re-enables clicks there). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Clicks the view showing that text in the latest dialog. */
    public static void clickInDialog(String text) {
        TextView view = findText(dialogView(), text);
        if (view == null) throw new AssertionError("no " + text + " in the dialog");
        view.performClick();
        idle();
    }

    public static org.robolectric.android.controller.ActivityController<? extends Activity> nextController;

    /** The activity that the app started last, built and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        nextController = Robolectric.buildActivity(type, intent).setup();
        return type.cast(nextController.get());
    }

    /** MainActivity with the tab at that index selected; the tab's page. */
    public static org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    public static androidx.fragment.app.Fragment openTab(int index) {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ((com.qmuiteam.qmui.widget.tab.QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        idle();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.pager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The title on the screen's top bar (id topbar or topBar). */
    public static String title(View root) {
        View bar = root.findViewById(R.id.topbar) != null ? root.findViewById(R.id.topbar) : root.findViewById(R.id.topBar);
        return ((com.qmuiteam.qmui.widget.QMUITopBarLayout) bar).getTopBar().getTitle().toString();
    }

    public static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
