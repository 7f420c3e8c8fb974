// Stand-in for RxHttp 2.x's generated RxHttpFormParam (RxHttp is not served): a form post that
// OkHttp sends on the io scheduler and Gson parses. With REQUEST_NETWORK_FAILED_READ_CACHE a good
// answer is kept in the cache folder and read back when the same request fails.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import study.assistant.tten.entity.ApiConfig;

public class RxHttpFormParam {
    private final String url;
    private final Map<String, Object> params = new TreeMap<>();

    RxHttpFormParam(String url) {
        this.url = url.startsWith("http://") || url.startsWith("https://") ? url : ApiConfig.baseUrl + url;
    }

    public RxHttpFormParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    private File cacheFile() {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (!RxHttpPlugins.getExcludeCacheKeys().contains(e.getKey())) key.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        return new File(RxHttpPlugins.getCacheDir(), ByteString.encodeUtf8(key.toString()).md5().hex());
    }

    private String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
        Request request = new Request.Builder().url(url).post(form.build()).build();
        if (RxHttp.debug) Log.d("RxHttp", "POST " + url + " " + params);
        try (Response response = RxHttp.client.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (RxHttp.debug) Log.d("RxHttp", response.code() + " " + body);
            // This is a plain IOException, whereas RxHttp throws HttpStatusCodeException, which
            // also carries the status code and body.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            return body;
        }
    }

    private String executeWithCache() throws IOException {
        boolean cached = RxHttpPlugins.getCacheMode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && RxHttpPlugins.getCacheDir() != null;
        File file = cached ? cacheFile() : null;
        try {
            String body = execute();
            if (cached) {
                // Cache files grow without limit: the maxSize passed to RxHttpPlugins.setCache is
                // dropped, while RxHttp evicts entries beyond it.
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
            }
            return body;
        } catch (IOException e) {
            if (cached && file.exists()) return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            throw e;
        }
    }

    public final <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(executeWithCache(), type)).subscribeOn(Schedulers.io());
    }
}
