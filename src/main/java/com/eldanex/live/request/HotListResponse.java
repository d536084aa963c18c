/*
 * Hall list response for the hot tab; its parse calls parseJson directly, as the base class does.
 */
package com.eldanex.live.request;

import org.json.JSONObject;

public class HotListResponse extends HallListResponse {
    @Override
    public void parse(Object obj) {
        super.parseJson((JSONObject) obj);
    }
}
