/*
 * Issues the messaging HTTP calls. Each method builds a string parameter map, creates the bean
 * that will parse the reply, and hands both to doGet or doPost from BaseRequest, returning its int
 * result. Most calls add session values read from the LiveSdkManager singleton: openid, access
 * token and web token. sendFeedback sends only the web token, and getOfflineMessages sends no
 * parameters at all.
 */
package com.eldanex.live.sdk.request;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ChatMessageList;
import com.eldanex.live.sdk.bean.EmptyResponseBean;
import com.eldanex.live.sdk.bean.EmptyResult;
import com.eldanex.live.sdk.bean.ReportTokenResult;

import java.util.HashMap;
import java.util.Map;

public class MessageRequest extends BaseRequest {
	public MessageRequest() {
	}

	/**
	 * Sends the token with GET together with all three session values; ReportTokenResult reads
	 * back only a boolean.
	 */
	public int reportToken(String token) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("accesstoken", LiveSdkManager.getInstance().getAccessToken());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        BaseBean response = new ReportTokenResult();
        return doGet("http://api.example/cgi/message/reportToken", params, null, response);
	}

	public int sendMessage(String targetUid,String content,Object messageId) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("targetUid", targetUid);
        params.put("content", content);
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("accesstoken", LiveSdkManager.getInstance().getAccessToken());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        EmptyResult response = new EmptyResult();
        // messageId is attached to the response bean as its tag, so it stays with the bean that
        // handles this send.
        response.setTag(messageId);
        return doPost("http://api.example/cgi/message/sendMsg", params, null, response);
	}


	public int getOfflineMessages() {
        ChatMessageList response = new ChatMessageList();
        // The map is null, so no session values are sent either.
        return doPost("http://api.example/cgi/message/getOfflineMsg", null, null, response);
    }

	public int sendFeedback(String uuid) {
        // Only the web token and the uuid are sent, with no openid or access token.
        Map<String, String> params = new HashMap<String, String>();
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());
        params.put("uuid", uuid);

        EmptyResponseBean response = new EmptyResponseBean();
        return doPost("http://api.example/cgi/message/msgFeedback", params, null, response);
    }
}
