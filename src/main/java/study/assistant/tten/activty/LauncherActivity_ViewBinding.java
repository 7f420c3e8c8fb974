/*
 * Binds LauncherActivity by locating the splash container FrameLayout in the inflated view and
 * assigning it to mSplashContainer. If that id is missing, binding fails.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import study.assistant.tten.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
        target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
