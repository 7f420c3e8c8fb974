/*
 * Robolectric tests for the diary tab, backed by LitePal: writing a note, refusing an incomplete
 * one, opening and deleting a stored note, and the all-files storage permission path. Screens that
 * MainActivity opens for a result are built from the intent it recorded. returnResult then feeds
 * their result back, so the list refreshes as it would on a device. The image picker is answered
 * with a ClipData of content URIs, and the permission state is set through the shadow
 * AppOpsManager.
 */
package study.assistant.tten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static study.assistant.tten.UiSupport.*;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import study.assistant.tten.activty.AddNoteActivity;
import study.assistant.tten.activty.NoteDetailActivity;
import study.assistant.tten.entity.NoteModel;

/** The diary list, a new note, the note detail with delete, and the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    private static void allFilesAccess(int mode) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Sets the manage-external-storage app op for this app's uid and package, the permission
        // the add screen asks for before picking images.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    /** Opens 新日记 from the diary tab; returns its screen. */
    private static AddNoteActivity openAddNote(View page) {
        click(page.findViewById(R.id.topbar_right_btn));
        // peek leaves the request queued, so returnResult can take it later.
        Intent intent = shadowOf(mainController.get()).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
    }

    /** Hands a finished screen's result back to MainActivity, as the system does. */
    private static void returnResult(Activity from) {
        // Takes the request MainActivity made and answers it with the finished screen's result
        // code and data.
        ShadowActivity.IntentForResult request = shadowOf(mainController.get()).getNextStartedActivityForResult();
        shadowOf(mainController.get()).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static void pickImages(AddNoteActivity add, String... uris) {
        click(add.findViewById(R.id.addPic));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The first URI creates the ClipData with an empty label and each further one is added as
        // an item, as a multi-select pick returns them.
        ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
        Intent data = new Intent();
        data.setClipData(clip);
        // The result carries only clip data, with no single data URI.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, data);
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addNoteAppearsAtTopOfList() {
        View page = openTab(1).getView();
        RecyclerView list = page.findViewById(R.id.list);
        assertNotNull(findText(list, "还没有日记，点击右上角写一篇吧"));

        AddNoteActivity add = openAddNote(page);
        type(add, R.id.input, "今天很充实");
        type(add, R.id.weather, "晴");
        type(add, R.id.mood, "开心");
        pickImages(add, "content://media/1", "content://media/2");
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.list)).getAdapter().getItemCount());
        // This icon is the save action.
        click(add.findViewById(R.id.qmui_dialog_edit_right_icon));
        assertTrue(add.isFinishing());
        // The list below is checked only after the result goes back to MainActivity.
        returnResult(add);

        List<NoteModel> saved = LitePal.findAll(NoteModel.class);
        assertEquals(1, saved.size());
        // Image URIs are stored as one string, joined by semicolons in pick order.
        assertEquals("content://media/1;content://media/2", saved.get(0).getImgs());
        assertNotNull(findText(list, "今天很充实"));
        assertNotNull(findText(list, "晴"));
        assertNotNull(findText(list, "开心"));
        // The empty-list hint row is gone once a note exists.
        assertNull(findText(list, "还没有日记，点击右上角写一篇吧"));
    }

    @Test
    public void emptyTextAndNoImageAreRefused() {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        click(add.findViewById(R.id.qmui_dialog_edit_right_icon));
        // Text is checked first; with text but no image the second prompt appears, and nothing is
        // saved in either case.
        assertNotNull(findText(dialogView(), "请输入日记内容"));
        type(add, R.id.input, "内容");
        click(add.findViewById(R.id.qmui_dialog_edit_right_icon));
        assertNotNull(findText(dialogView(), "至少需要插入一张图片哦！"));
        assertEquals(0, LitePal.findAll(NoteModel.class).size());
    }

    @Test
    public void openNoteThenDeleteIt() {
        NoteModel note = new NoteModel();
        note.setContent("旧日记");
        note.setDate(new java.util.GregorianCalendar(2023, 10, 15, 12, 0).getTimeInMillis());
        note.setIcon(R.mipmap.icon1);
        note.setImgs("content://media/7;content://media/8");
        note.save();
        View page = openTab(1).getView();
        RecyclerView list = page.findViewById(R.id.list);
        click(list.getChildAt(0));

        Intent intent = shadowOf(mainController.get()).peekNextStartedActivityForResult().intent;
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.list);
        // The detail list has three adapter items for this note, and the date, weekday and content
        // below must each appear in one of them.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertNotNull(findText(rows, "2023-11-15"));
        assertNotNull(findText(rows, "周三"));
        assertNotNull(findText(rows, "旧日记"));

        click(detail.findViewById(R.id.qmui_dialog_edit_right_icon));
        assertNotNull(findText(dialogView(), "确定要删除该条日记吗？"));
        // Confirming removes the row from LitePal and finishes the screen before the result is
        // handed back.
        clickInDialog("确定");
        assertTrue(detail.isFinishing());
        assertEquals(0, LitePal.findAll(NoteModel.class).size());
        returnResult(detail);
        assertNull(findText(list, "旧日记"));
    }

    @Test
    public void refusedStoragePermissionShowsSettingsDialogNotPicker() {
        // MODE_ERRORED makes the check fail, so tapping add picture asks for the permission
        // instead of opening the picker.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        click(add.findViewById(R.id.addPic));
        ShadowActivity.IntentForResult ask = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.intent.getAction());
        // Coming back cancelled, with the permission still refused, must not open the picker; a
        // dialog offering the settings appears instead.
        shadowOf(add).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(shadowOf(add).getNextStartedActivityForResult());
        assertNotNull(findText(dialogView(), "未授予相关权限，功能无法正常使用，是否去授权？"));
        clickInDialog("是");
        // Choosing yes starts the settings screen as a plain activity, not for a result.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(add).getNextStartedActivity().getAction());
    }
}
