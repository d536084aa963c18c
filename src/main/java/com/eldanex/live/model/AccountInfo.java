/*
 * Plain holder pairing a file path and name with a timestamp and an upload callback.
 */
package com.eldanex.live.model;

import com.eldanex.live.utils.UploadCallback;

public class AccountInfo {
    public String path;
    public String name;
    public long timestamp;
    public UploadCallback handler;
}
