/*
 * Lets the user compose a diary entry and saves it through LitePal. A tap on addPic runs
 * openPicker, which asks for storage permission and launches the picker; onPickResult appends the
 * returned strings to selectedImages, the same list the grid adapter shows, so each change is
 * followed by notifyDataSetChanged. Saving validates the text and images, fills a NoteModel,
 * stores it and returns it to the caller under the "model" extra.
 */
package study.assistant.tten.activty;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.i_2;
import com.quexin.pickmedialib.l;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import study.assistant.tten.R;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.adapter.ImageListAdapter;
import study.assistant.tten.entity.NoteModel;
import study.assistant.tten.utils.PermissionHelper;

public class AddNoteActivity extends BaseAdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.weather)
    EditText weather;
    @BindView(R.id.mood)
    EditText mood;

    private ImageListAdapter noteAdapter;
    private ActivityResultLauncher<m> pickMediaLauncher;
    /**
     * Shared by reference with ImageListAdapter; picks append to it and deletes remove from it.
     */
    private List<String> selectedImages = new ArrayList<>();
    private NoteModel noteModel;

    private void onPickResult(n result) {
        // Items are added only when d() is true and b() equals 1; any other result leaves the list
        // unchanged.
        if (result.d() && result.b() == 1) {
            for (i_2 media : result.c()) {
                selectedImages.add(media.f());
            }
            noteAdapter.notifyDataSetChanged();
        }
    }

    private void openPicker() {
        // Only onGranted is handled here, so the picker opens only after the permission is
        // granted.
        PermissionHelper.request(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                m options = new m();
                options.j();
                options.i(9);
                options.k(1);
                pickMediaLauncher.launch(options);
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addnote;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("新日记");
        topBar.addLeftTextButton("取消", R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.addRightTextButton("保存", R.id.qmui_dialog_edit_right_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is created on the first save tap and reused if a validation tip kept
                // the screen open.
                if (noteModel == null) noteModel = new NoteModel();
                String content = input.getText().toString();
                String wStr = weather.getText().toString();
                String moodStr = mood.getText().toString();

                // Content and at least one image are both required; either failure shows a tip and
                // keeps the screen open.
                if (TextUtils.isEmpty(content))
                {
                    showWarningTip(topBar,"请输入日记内容");
                    return;
                }
                if (selectedImages.size() == 0) {
                    showWarningTip(topBar,"至少需要插入一张图片哦！");
                    return;
                }
                noteModel.setContent(content);
                noteModel.setDate(System.currentTimeMillis());

                // Joins the image strings with ';' and no trailing separator, e.g. [a, b, c]
                // becomes "a;b;c" and a single image stays as is.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedImages.size(); ++i) {
                    sb.append(selectedImages.get(i));
                    if (i < selectedImages.size() - 1) sb.append(";");
                }
                // Blank weather or mood leaves the model's field untouched rather than storing an
                // empty string.
                if (!TextUtils.isEmpty(wStr))
                    noteModel.setWeather(wStr);
                if (!TextUtils.isEmpty(moodStr))
                    noteModel.setMood(moodStr);

                List<Integer> icons = Arrays.asList(R.mipmap.icon1, R.mipmap.icon2, R.mipmap.icon3,
                    R.mipmap.icon4, R.mipmap.icon5);
                Random random = new Random();
                // nextInt(5) yields 0..4, so one of the five icons is picked at random.
                int randIndex = random.nextInt(icons.size());
                noteModel.setIcon(icons.get(randIndex));
                noteModel.setImgs(sb.toString());
                noteModel.save();
                // The saved model goes back to the caller as the result before the screen closes.
                Intent intent = new Intent();
                intent.putExtra("model", noteModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        noteAdapter = new ImageListAdapter(selectedImages);

        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(noteAdapter);
        noteAdapter.setDeleteListener(new ImageListAdapter.OnDeleteListener() {
            @Override
            public void onDeleteClick(String model) {
                // remove(Object) drops only the first equal string, so a picture picked twice
                // loses one copy per tap.
                selectedImages.remove(model);
                noteAdapter.notifyDataSetChanged();
            }
        });

        // The picker launcher is registered here; openPicker uses it once permission is granted.
        pickMediaLauncher = registerForActivityResult(new l(), this::onPickResult);
        showAds(bannerView, bannerView2);
    }

    @OnClick(R.id.addPic)
    public void onClick(View view) {
        openPicker();
    }
}
