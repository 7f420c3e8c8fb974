/*
 * Sets up the shared RxHttp client at startup. It builds an OkHttpClient with a file-backed cookie
 * store and 10-second connect, read and write timeouts, then turns on debug logging. It also adds
 * a 100000-byte offline cache that is read only when a network request fails. Call init before
 * issuing RxHttp requests so they use this client and cache.
 */
package study.assistant.tten.utils;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;

public class HttpConfig {
    public static void init(Application application) {
        // Cookies are saved under RxHttpCookie in the app's external cache directory, the same
        // parent as the response cache below.
        File directory = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(directory))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okHttpClient);

        RxHttp.setDebug(
                true,
                true
        );

        // 离线缓存：缓存目录、缓存大小，网络请求失败时读取缓存数据源
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // Parameters named study are left out when cache keys are built, so requests that differ
        // only in that parameter share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("study");
    }
}
