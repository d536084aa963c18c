/*
 * Chat message built from a JSON string, combining the room id, sender and display fields from the
 * message with the current user's id from the session.
 */
package com.eldanex.live.model;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessage extends BaseModel implements Serializable {
    public int roomId = -1;

    public long myUid = -1;
    public long senderUid = -1;

    public String extraData = "";
    public String nickname = "";
    public String head = "";

    public int type = -1;


    public ChatMessage(String dataJson) {
        try {
            // If dataJson isn't valid JSON this throws first, so every field keeps its -1 or empty
            // default.
            JSONObject json = new JSONObject(dataJson);
            roomId = getInt(json, "rid");
            myUid = AccountSession.getUserId();
            senderUid = Long.parseLong(getString(json, "senderUid"));
            type = getInt(json, "type");
            head = getString(json, "head");
            nickname = getString(json, "nickname");
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }

}
