/*
 * Runnable that does one head-image upload off the calling thread: it reads the file at
 * AccountInfo.path, posts it with the prepared fields, and gives the response to
 * AccountInfo.handler.
 */
package com.eldanex.live.utils;

import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.model.AccountInfo;

import java.util.Map;

final class UploadTask implements Runnable {
    final AccountInfo params;
    final Map formFields;

    UploadTask(AccountInfo accountInfo, Map fields) {
        params = accountInfo;
        this.formFields = fields;
    }

    public void run() {
        byte[] fileBody = UploadUserUtils.readFileBytes(params.path);
        String response = UploadUserUtils.postMultipart(params, HttpManager.getInstance().resolveUrl("https://live.example/cgi/user/uploadHeadImg"), formFields, params.path, params.name, fileBody, "utf-8");
        // Runs even when reading or posting failed, so onUploadResult can receive null.
        params.handler.onUploadResult(response);
    }
}
