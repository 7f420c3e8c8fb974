// Stand-in for com.quexin.pickmedialib (not served; no public names, so the names that AddNoteActivity calls):
// opens the platform's picker and turns what it returns into items.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class l extends ActivityResultContract<m, n> {
    private m options = new m();

    @Override
    public Intent createIntent(Context context, m input) {
        options = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input.imagesOnly ? "image/*" : "*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1);
        return intent;
    }

    @Override
    public n parseResult(int resultCode, Intent intent) {
        List<i_2> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int index = 0; index < clip.getItemCount() && items.size() < options.maxCount; index++) {
                    items.add(new i_2(clip.getItemAt(index).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                items.add(new i_2(intent.getData().toString()));
            }
        }
        return new n(options.type, items);
    }
}
