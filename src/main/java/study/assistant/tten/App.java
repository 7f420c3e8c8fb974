package study.assistant.tten;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import f.c.a.j_2;

import org.litepal.LitePal;

import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.utils.HttpConfig;

/**
 * Global access to the Application context for code that has no Context of its own.
 */
public class App extends Application {

    private static Context appContext;

    /**
     * Returns null until onCreate has run. Once set, it holds the Application, which outlives
     * every Activity.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e.n.a.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        LitePal.initialize(this);
        j_2.g(true);
        g_2.d(this);
        HttpConfig.init(this);
        UMConfigure.preInit(this, AdConfig.defaultAppId, getString(R.string.channel));
    }
}
