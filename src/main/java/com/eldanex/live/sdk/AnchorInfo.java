package com.eldanex.live.sdk;

/**
 * The anchor a guard page is about; GuardItemChangeView shows its head image.
 */
public class AnchorInfo {
    public String headUrl;
}
