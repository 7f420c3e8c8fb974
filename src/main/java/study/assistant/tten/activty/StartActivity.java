/*
 * Entry screen that moves on to LauncherActivity. If AdGate.showIfNeeded returns true, the
 * callbacks decide: confirm opens LauncherActivity and cancel only closes. If it returns false,
 * LauncherActivity opens at once. In every branch this screen finishes.
 */
package study.assistant.tten.activty;

import android.content.Intent;

import study.assistant.tten.R;
import study.assistant.tten.base.BaseActivity;
import study.assistant.tten.view.AdGate;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean adShown = AdGate.showIfNeeded(this, new AdGate.AdGateCallback() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        if (!adShown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
