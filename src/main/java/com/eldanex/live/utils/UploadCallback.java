package com.eldanex.live.utils;

/**
 * onUploadFailed receives the HTTP status code, and onUploadResult receives the response body
 * text.
 */
public interface UploadCallback {

    /**
     * 上传回调
     *
     * @param ret 服务器返回
     */
    void onUploadResult(String ret);

    /**
     * 上传失败
     *
     * @param ret http返回码
     */
    void onUploadFailed(int ret);
}
