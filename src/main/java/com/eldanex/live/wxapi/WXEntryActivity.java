/*
 * Receives intents from WeChat without showing anything. Each intent, whether at creation or
 * redelivered, is handed to a newly made IWXAPI, whose onReq and onResp callbacks post the request
 * or response on the EventBusHelper instance. The activity finishes right after handing the intent
 * over.
 */
package com.eldanex.live.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldanex.live.lib.event.EventBusHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleWxIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleWxIntent(intent);
	}

	private void handleWxIntent(Intent intent){
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.handleIntent(intent, this);
		finish();
	}
	
	@Override
	public void onReq(BaseReq req) {
		EventBusHelper.getInstance().post(req);
	}

	@Override
	public void onResp(BaseResp resp) {
		EventBusHelper.getInstance().post(resp);
	}
}
