/*
 * Turns native player events into play-state changes for a PlayerManager. Each Message carries the
 * event code in arg1 and a mic index in arg2, and that index selects the PlayerChannel whose play
 * info decides whether the change applies. The handler holds the manager only weakly, so events
 * that arrive after the manager is collected are dropped. When the computed state differs from the
 * manager's playState, it is stored and passed to the state listener. If PlayerManager.enabled is
 * set, a load failure is reported as the no-media state instead and a replay is scheduled.
 */
package com.eldanex.live.sdk.player;

import android.os.Handler;
import android.os.Message;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.player.PlayerConstants;

import java.lang.ref.WeakReference;

class PlayerEventHandler extends Handler {

    // 弱引用持有 PlayerManager
    private WeakReference<PlayerManager> playerRef;

    public PlayerEventHandler(PlayerManager player) {
        this.playerRef = new WeakReference<PlayerManager>(player);
    }

    /**
     * Any exception from the state logic is logged and swallowed, so one bad event does not stop
     * later messages.
     */
    @Override
    public void handleMessage(Message message) {
        try {
        // State stays no-anchor unless the channel check below lets newState through; newState
        // keeps its no-pictures default only for an unmuted video-data-lost event.
        int state = PlayerConstants.GGSP_STATE_NO_ANCHOR;
        int newState = PlayerConstants.GGSP_STATE_NO_PICTURES;
        int event = message.arg1;
        int pos = message.arg2;
        PerfMonitor.logTiming("PlayerManager::PlayerEventHandler::handleMessage:" + event);

        Logger.debug(PlayerManager.logTag, "DVideoView PlayerEventHandler player , event = " + event + " micIndex = " + pos);

        PlayerManager player = playerRef.get();

        if (event == PlayerConstants.GGSPEvent_VideoStartToRender && pos == 2) {
            Logger.info(PlayerManager.logTag, "DVideo player2 will Play...");
        }

        if (player != null) {
            int oldState = player.playState;

            switch (event) {
                case PlayerConstants.GGSPEvent_Error:
                    newState = PlayerConstants.GGSP_STATE_LOAD_FAILED;
                    break;

                case PlayerConstants.GGSPEvent_InitFinished:
                    newState = PlayerConstants.GGSP_STATE_INITED;
                    break;

                case PlayerConstants.GGSPEvent_VideoDataLost:
                    if (player.muted) {
                        return; // 静音时忽略该事件
                    }
                    break;

                case PlayerConstants.GGSPEvent_VideoReady:
                    newState = PlayerConstants.GGSP_STATE_HAS_PICTURES;
                    break;

                case PlayerConstants.GGSPEvent_VideoStartSuccess:
                    newState = oldState;
                    break;

                // Rendering has started: report the start of playback, reset the last-data time
                // and cancel any pending playback check on the manager's handler.
                case PlayerConstants.GGSPEvent_VideoStartToRender:
                    newState = PlayerConstants.GGSP_STATE_RENDERING;
                    player.reportBeginPlay();
                    player.resetLastDataTime();
                    player.handler.removeCallbacks(player.playbackCheckTask);
                    break;

                // The channel reports no-media if its play info exists with a positive state,
                // otherwise no-anchor; a media check is scheduled either way.
                case PlayerConstants.GGSPEvent_NoMedia:

                    newState = PlayerChannel.getChannel(pos).playInfo != null
                            && PlayerChannel.getChannel(pos).playInfo.state > 0L
                            ? PlayerConstants.GGSP_STATE_NO_MEDIA
                            : PlayerConstants.GGSP_STATE_NO_ANCHOR;

                    Logger.info(PlayerManager.logTag, "GGSPEvent_NoMedia");
                    player.scheduleMediaCheck();

                    break;

                case PlayerConstants.GGSPEvent_VideoJunk:
                    player.reportVideoJunk();
                    newState = oldState;
                    break;

                default:
                    newState = oldState;
                    break;
            }
            // A channel whose play info is set but fails hasPlayInfo() keeps the state at
            // no-anchor instead of newState.
            if (PlayerChannel.getChannel(pos).hasPlayInfo() || PlayerChannel.getChannel(pos).playInfo == null) {
                state = newState;
            }
            if (state != oldState) {
                player.playState = state;
                // Without PlayerManager.enabled, a failure is reported as load-failed and no
                // replay is scheduled.
                if (state == PlayerConstants.GGSP_STATE_LOAD_FAILED && PlayerManager.enabled) {
                    if (player.stateListener != null) {
                        // 出错时以状态 30 通知
                        player.stateListener.onStateChanged(oldState,
                                PlayerConstants.GGSP_STATE_NO_MEDIA, pos);
                    }
                    player.scheduleReplay();
                } else if (player.stateListener != null) {
                    player.stateListener.onStateChanged(oldState, state, pos);
                }
            }
        }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }
}
