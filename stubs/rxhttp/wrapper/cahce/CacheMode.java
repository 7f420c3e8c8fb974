// Stand-in for RxHttp 2.x's CacheMode (RxHttp is not served; "cahce" is the library's spelling).
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Only the network. */
    ONLY_NETWORK,
    /** The network first; when it fails, the last good answer to the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
