package com.eldanex.live.sdk.presenter;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ControlListEvent;
import com.eldanex.live.sdk.bean.FollowsEvent;
import com.eldanex.live.sdk.request.GuardRequestHelper;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.event.GuardListRequest;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Follows, room administrators and an anchor's guards: sends the requests and lets the answers
 * reach the screens on the event bus. The presenter that last took an anchor (setGuardAnchor)
 * answers the guard list requests.
 */
public class AttentionPresenter extends BaseRequest {

    public static boolean debugMode = false;

    private static AttentionPresenter guardListLoader;

    private final GuardRequestHelper guardRequests = new GuardRequestHelper();

    private long anchorId;

    private String tag;

    /**
     * Follows each user of a comma-separated id list; each answer is a FollowsEvent.
     */
    public void addAttention(String ids) {
        for (String id : ids.split(",")) {
            if (id.length() > 0) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("targetUid", id);
                params.put("openid", LiveSdkManager.getInstance().getOpenId());
                params.put("webToken", LiveSdkManager.getInstance().getWebToken());
                doGet("http://api.example/cgi/user/follow", params, null, new FollowsEvent(id));
            }
        }
    }

    public void requestControlList(long roomId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("roomId", String.valueOf(roomId));
        doGet("http://api.example/cgi/admin/list", params, null, new ControlListEvent());
    }

    /**
     * Takes the anchor whose guards are asked for, and from now on answers the GuardListRequests.
     */
    public void setGuardAnchor(long anchorId) {
        this.anchorId = anchorId;
        synchronized (AttentionPresenter.class) {
            if (guardListLoader != this) {
                if (guardListLoader != null) {
                    EventBusHelper.getInstance().unregister(guardListLoader);
                }
                guardListLoader = this;
                EventBusHelper.getInstance().register(this);
            }
        }
    }

    /**
     * The tag that the guard package answer carries back.
     */
    public void setGuardInfoTag(String tag) {
        this.tag = tag;
    }

    /**
     * Asks for the anchor's guard packages and for the user's diamonds.
     */
    public void requestGuardInfo() {
        guardRequests.requestGuardInfo(anchorId, tag);
        new RoomRequest().getMoney();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventGuardListRequest(GuardListRequest request) {
        guardRequests.requestGuardList(anchorId, request.start, request.end);
    }
}
