/*
 * Unwraps the common reply envelope before handing it to the wrapped bean. A non-zero "code"
 * becomes an HttpError on that bean, built from "msg" when present or from the code alone. Code 0
 * passes the "rs" object to the bean's parse.
 */
package com.eldanex.live.request;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.network.http.entity.HttpError;
import com.eldanex.live.lib.util.JsonUtil;

import org.json.JSONObject;

public class ApiResponseHandler extends BaseBean {

    private BaseBean callback;

    public ApiResponseHandler(BaseBean callback) {
        this.callback = callback;
    }

    @Override
    public void parse(Object object) {
        // The object must be a JSONObject, or the cast throws ClassCastException.
        handleResponse((JSONObject) object);
    }

    /**
     * 获取返回的rs，并统一处理code
     */
    public void handleResponse(JSONObject jObj){
        int code = JsonUtil.getInt(jObj, "code");
        if (code != 0) {
            if(jObj.has("msg")){
                String msg = JsonUtil.getString(jObj, "msg");
                callback.setErrorObject(HttpError.create(code, msg));
            }else {
                callback.setErrorObject(HttpError.fromCode(code));
            }
        } else {
            JSONObject rs = JsonUtil.getJsonObject(jObj, "rs");
            if(callback != null){
                callback.parse(rs);
            }
        }
    }

}
