/*
 * Custom dislike dialog for a banner ad. It flattens the ad's filter words, including nested
 * second-level options, into one list and shows each word as a centered text row in the SDK's
 * TTDislikeListView. A tap dismisses the dialog and hands the chosen word to the
 * OnFilterSelectedListener; AdManager uses that to clear the banner container. The layout and the
 * list id reach the SDK base class through getLayoutId and getTTDislikeListViewIds.
 */
package study.assistant.tten.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import study.assistant.tten.R;

public class DislikeDialog extends TTDislikeDialogAbstract {
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // The list is flattened once here, so the adapter sees a fixed list. A null list from the
        // SDK becomes an empty one.
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * May stay null. A tap then still dismisses the dialog but reports nothing.
     */
    private OnFilterSelectedListener listener;

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(DislikeCallback dislikeCallback) {

    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterWord filterWord);
    }

    public interface DislikeCallback {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The same id that onCreate looks up for the list view.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView dislikeListView = findViewById(R.id.lv_dislike_custom);
        FilterWordAdapter adapter = new FilterWordAdapter();
        // Rows come from the flattened list, and a click position maps back to its FilterWord
        // through getItem.
        dislikeListView.setAdapter(adapter);
        dislikeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog is dismissed before the listener is called, so the listener runs with
                // the dialog already closing.
                dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    // A failed lookup or cast is swallowed, so the listener may receive null.
                    // AdManager's listener ignores the word and only clears the container.
                    try {
                        filterWord = (FilterWord) adapterView.getAdapter().getItem(i);
                    } catch (Throwable throwable) {
                    }
                    listener.onFilterSelected(filterWord);
                }
            }
        });
    }

    // 展开带二级选项的过滤词
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        // Example: [A, B with options [B1, B2], C] becomes [A, B1, B2, C]. A word with options is
        // replaced by its leaves, at any depth of nesting.
        List<FilterWord> secondWord = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    secondWord.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    secondWord.add(filterWord);
                }
            }
        }
        return secondWord;
    }


    /**
     * Reads the enclosing dialog's flattened filterWords, which the constructor has already built.
     */
    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int i) {
            return filterWords == null ? null : filterWords.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            FilterWord filterWord = (FilterWord) getItem(i);
            // A new TextView is built for every row and the passed-in view is not reused.
            // setPadding takes raw pixels, so the 40 padding does not scale with screen density.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
