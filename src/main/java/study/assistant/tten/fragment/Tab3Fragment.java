/*
 * Diary list backed by LitePal. initViews loads every NoteModel, reverses the order and shows them
 * through NoteAdapter, with an empty-state layout. Adding a note goes through showAdThen and
 * onAdFinished before AddNoteActivity opens for request 100. Tapping a note opens
 * NoteDetailActivity for request 101, passing the note and its position. onActivityResult edits
 * the notes list handed to the adapter in place and then makes the matching notify call.
 */
package study.assistant.tten.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

import study.assistant.tten.R;
import study.assistant.tten.activty.AddNoteActivity;
import study.assistant.tten.activty.NoteDetailActivity;
import study.assistant.tten.ad.BaseAdFragment;
import study.assistant.tten.adapter.NoteAdapter;
import study.assistant.tten.entity.NoteModel;

public class Tab3Fragment extends BaseAdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    private List<NoteModel> notes;

    private NoteAdapter noteAdapter;
    /**
     * Action to run after the ad: 1 opens the add screen, and -1 means none.
     */
    private int pendingAction = -1;// 1 add


    private void onAddClicked(View view) {
        pendingAction = 1;
        showAdThen();
    }


    /**
     * The position sent along is the adapter index, which onActivityResult later uses unchanged to
     * remove the note. The list must not change while the detail screen is open.
     */
    private void onItemClicked(BaseQuickAdapter baseAdapter, View view, int position) {
        NoteModel selectModel = noteAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), NoteDetailActivity.class);
        intent.putExtra("model", selectModel);
        intent.putExtra("position", position);
        startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("日记");

        topBar.addRightImageButton(R.mipmap.tab2_add_icon, R.id.topbar_right_btn).setOnClickListener(view -> onAddClicked(view));

        notes = LitePal.findAll(NoteModel.class);
        // Reversed in place, so the adapter shows notes in the opposite order to findAll's result.
        // New notes are inserted at index 0 to match.
        Collections.reverse(notes);

        noteAdapter = new NoteAdapter(notes);
        noteAdapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClicked(baseAdapter, view, position));

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(noteAdapter);
        // Shown while notes is empty.
        noteAdapter.setEmptyView(R.layout.empty_view);

    }

    @Override
    protected void onAdFinished() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == 1) {
                    Intent intent = new Intent(getActivity(), AddNoteActivity.class);
                    startActivityForResult(intent, 100);
                }
                // Reset after every ad finish, so the add screen opens at most once per add tap.
                pendingAction = -1;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {//add operate
                NoteModel myNote = (NoteModel) data.getSerializableExtra("model");
                // With an empty list the empty view is on screen, so a full notifyDataSetChanged
                // replaces it. Otherwise a single-item insert at index 0 is notified, and
                // scrolling to 0 brings the new note into view.
                if (notes.size() == 0) {
                    notes.add(myNote);
                    noteAdapter.notifyDataSetChanged();
                } else {
                    notes.add(0, myNote);
                    noteAdapter.notifyItemRangeInserted(0, 1);
                    list.scrollToPosition(0);
                }
            } else {//delete
                // Any other request code that returns RESULT_OK is treated as a deletion. Example:
                // with notes [A, B, C] and position 1, remove leaves [A, C] and
                // notifyItemRemoved(1) animates that row out. A missing extra defaults to 0, which
                // removes the top note.
                int position = data.getIntExtra("position", 0);
                notes.remove(position);
                noteAdapter.notifyItemRemoved(position);
            }

        }
    }
}
