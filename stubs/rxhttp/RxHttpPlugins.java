// Stand-in for RxHttp 2.x's RxHttpPlugins (RxHttp is not served): the cache folder, its mode, and
// the params left out of cache keys.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static Set<String> excludeCacheKeys = Collections.emptySet();

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }

    public static Set<String> getExcludeCacheKeys() {
        return excludeCacheKeys;
    }
}
