/*
 * Shows one saved note as a list and lets the user delete it. The note arrives as the serializable
 * "model" extra, along with a "position" extra. loadNoteDetails turns the note into a content row
 * holding the date, weekday and text, followed by one image row per image. Confirming deletion
 * removes the note's database row by id through LitePal and returns RESULT_OK carrying the same
 * position. Banner ads are shown in two containers through showAds.
 */
package study.assistant.tten.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import study.assistant.tten.R;
import study.assistant.tten.adapter.NoteAdapter;
import study.assistant.tten.adapter.NoteDetailAdapter;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.entity.NoteDetailModel;
import study.assistant.tten.entity.NoteModel;

public class NoteDetailActivity extends BaseAdActivity {


    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private NoteModel noteModel; // 保存笔记数据模型
    private NoteDetailAdapter adapter;
    private List<NoteDetailModel> noteDetails;
    /**
     * Value of the "position" extra (0 when absent), returned unchanged in the delete result.
     */
    private int position;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notedetail_ui;
    }

    @Override
    protected void initViews() {

        topBar.setTitle("详情");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // 获取传递的笔记数据模型
        noteModel = (NoteModel) getIntent().getSerializableExtra("model");
        position = getIntent().getIntExtra("position", 0);
        // The adapter is created empty and attached to the list first; loadNoteDetails fills it
        // through setList, so it must run after this.
        adapter = new NoteDetailAdapter(null);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        topBar.addRightImageButton(R.mipmap.tab3_del_icon, R.id.qmui_dialog_edit_right_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        // 加载并显示笔记详情
        loadNoteDetails();

        // 展示广告
        showAds(bannerView, findViewById(R.id.bannerView2));

    }

    /**
     * Needs a non-null note with a non-null image list. Example: a note with two image paths
     * yields three rows, the content row first and then the images in list order.
     */
    private void loadNoteDetails() {
        // 将笔记数据模型的日期和内容转换为列表项形式(NoteDetailModel)并添加到列表中
        noteDetails = new ArrayList<>();
        String date = NoteAdapter.formatDate(noteModel.getDate(), "yyyy-MM-dd");
        String weekday = NoteAdapter.getWeekdayName(noteModel.getDate());
        NoteDetailModel model = new NoteDetailModel(date, weekday, noteModel.getContent(), NoteDetailModel.CONTENT);
        noteDetails.add(model);

        // 将笔记数据模型的图片列表逐项添加到列表中
        for (String imageUrl : noteModel.getImgList()) {
            NoteDetailModel imageModel = new NoteDetailModel(imageUrl, NoteDetailModel.IMG);
            noteDetails.add(imageModel);
        }
        adapter.setList(noteDetails);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses, shows a toast, deletes the note by id,
     * sets the result and finishes, so the result is set only after the delete call.
     */
    private void showDeleteDialog() {
        // 构建删除确认对话框，并设置相关属性和监听器
        QMUIDialog.MessageDialogBuilder deleteDialog = new QMUIDialog.MessageDialogBuilder(this);
        deleteDialog.setTitle("删除提示");
        deleteDialog.setMessage("确定要删除该条日记吗？");
        deleteDialog.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog qmuiDialog, int index) {
                qmuiDialog.dismiss();
            }
        });

        deleteDialog.addAction(0, "确定", 0, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog qmuiDialog, int index) {
                qmuiDialog.dismiss();
                Toast.makeText(NoteDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                LitePal.delete(NoteModel.class,noteModel.getId());
                Intent data = new Intent();
                data.putExtra("position",position);
                setResult(Activity.RESULT_OK,data);
                NoteDetailActivity.this.finish();
            }
        });

        deleteDialog.create(R.style.QMUI_Dialog).show();
    }
}
