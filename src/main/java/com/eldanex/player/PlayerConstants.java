/*
 * Shared integer codes for the player: GGSP_STATE values for player states, GGSPEvent values for
 * reported events, a media version number and two device type bytes. Interface fields are
 * implicitly public static final, so classes can read them by implementing the interface or by
 * qualified name.
 */
package com.eldanex.player;

public interface PlayerConstants {
    static final int GGSP_STATE_DEFAULT = 0;
    static final int GGSP_STATE_INITED = 1;
    static final int GGSP_STATE_NO_PICTURES = 2;
    static final int GGSP_STATE_HAS_PICTURES = 3;
    static final int GGSP_STATE_RENDERING = 4;
    static final int GGSP_STATE_LOAD_FAILED = 5;
    static final int GGSP_STATE_NO_ANCHOR = 20;
    static final int GGSP_STATE_NO_MEDIA = 30;

    static final int GGSP_STATE_QUIT = 40;

    /**
     * Event codes are not contiguous, and errors use -1.
     */
    static final int GGSPEvent_Error = -1;
    static final int GGSPEvent_InitFinished = 1;     // 初始化
    static final int GGSPEvent_BeginBuffering = 2;   // 缓冲
    static final int GGSPEvent_VideoDataLost = 4;    //网络不好，有视频数据下载不到，已经缓冲
    static final int GGSPEvent_VideoReady= 5;  // 主播有视频数据
    static final int GGSPEvent_VideoStartSuccess= 8; //成功开始播放
    static final int GGSPEvent_VideoStartToRender = 10;
    static final int GGSPEvent_NoMedia = 13; //无主动播放流
    static final int GGSPEvent_VideoJunk = 14; //网络不好，有视频数据下载不到，有图象重复块

    static final int MEDIA_VER = 29;

    /**
     * These are bytes to match the byte devType parameters of RtpMobilePlayer.
     */
    static final byte DEV_TYPE_AUDIO = 0; 
    static final byte DEV_TYPE_VIDEO = 1;
}
