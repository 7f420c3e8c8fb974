// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk is not served, and an ad service is not rebuilt):
// a failed request.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
