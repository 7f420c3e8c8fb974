/*
 * Keeps the application instance in a static field for global access and, at startup, installs
 * MultiDex, then initializes the LitePal database, scoped-storage mode for XXPermissions, QMUI
 * swipe-back tracking, the HTTP config and the Umeng pre-init with the channel string.
 */
package study.assistant.tten;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.utils.HttpConfig;

public class App extends Application {

    /**
     * Assigned in onCreate, so getAppContext returns null before then.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        LitePal.initialize(this);
        XXPermissions.setScopedStorage(true);
        QMUISwipeBackActivityManager.init(this);
        HttpConfig.init(this);
        UMConfigure.preInit(this, AdConfig.defaultAppId, getString(R.string.channel));
    }
}
