/*
 * Registers the device with the push SDK, keeps the token it returns and reports it to the server
 * once an SDK user id is known. Failures are retried every ten seconds. XGReceiver forwards the
 * SDK callbacks to the single instance. Messages and shown notifications go on to ChatManager, and
 * clicks start NotifyOnClickAgentService. The token and the registered flag decide whether an
 * upload is sent. Retries are posted on a main-looper handler as PushRegisterTask or
 * TokenUploadTask.
 */
package com.eldanex.live.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.ChatMessage;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ReportTokenResult;
import com.eldanex.live.sdk.request.MessageRequest;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.common.AccountSession;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushManager {
    public final static String TAG= PushManager.class.getSimpleName();

    /**
     * The result of each report arrives later as a ReportTokenResult event on the bus, handled by
     * onEventUploadChinalID.
     */
    MessageRequest tokenUploader =new MessageRequest();

    Context context;

    /**
     * Stays null until init first runs; XGReceiver and the retry tasks reach the manager through
     * this field.
     */
    public static PushManager instance;

    private String token;

    /**
     * Set true only after the server confirms a report; a failed report sets it false, which lets
     * uploadTokenIfReady send again.
     */
    private boolean  registered;

    private Handler handler;

    public PushManager(Context context) {
        this.context = context;
        // Bound to the main looper, so retries posted from the background event thread run on the
        // main thread.
        this.handler=new Handler(Looper.getMainLooper());
    }

    private void registerPush() {
        log("msgmanager register");
        // The bus subscription comes before SDK registration, so report results are received from
        // the first upload on.
        EventBusHelper.getInstance().register(this);
        XGPushConfig.enableDebug(context, false);
        XGPushManager.registerPush(context);

    }

    /**
     * Only the first call creates the manager and registers with the push SDK. Later contexts are
     * ignored; a later call, made once a user has signed in, uploads a token kept from before.
     */
    public static void init(Context context){
        // The class lock keeps two concurrent first calls from both creating an instance and
        // registering twice.
        synchronized (PushManager.class) {
            if (instance == null) {
                instance = new PushManager(context);
                instance.registerPush();
            } else {
                instance.uploadTokenIfReady();
            }
        }
    }

    public static PushManager getInstance() {
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventUploadChinalID(ReportTokenResult result) {
        log("上报信鸽token " + result.result);
        // A result with code 200300 also calls the room callback's onError when one is set. With
        // no callback the method returns here, leaving registered unchanged and scheduling no
        // retry.
        if (result.getCode() == 200300) {
            if (LiveSdkManager.getInstance().getRoomCallback() == null)
                return;
            LiveSdkManager.getInstance().getRoomCallback().onError();
        }

        if(result.result){
            registered =true;
        }else{
            registered =false;
            // The retry fires after 10000 ms and re-checks every upload condition, so it sends
            // nothing if a token was confirmed meanwhile.
            handler.postDelayed(new TokenUploadTask(this),10000);
        }

    }

    public void uploadTokenIfReady() {
        // All three conditions must hold: a token exists, it is not yet confirmed, and the SDK uid
        // is non-zero. For example, before sign-in the uid is 0 and nothing is sent; a later init
        // call retries.
        if (token!=null&&!registered&&LiveSdkManager.getInstance().getUid()!=0)
            tokenUploader.reportToken(token);
    }

    public void onRegisterSuccess(String token){
        log("register success "+token);
        this.token =token;

        // An immediate upload needs a user id other than -1 and a non-empty open id. Otherwise the
        // token waits for the next init call.
        if(AccountSession.getUserId()!=-1&&!AccountSession.getOpenId().equals("")){
            uploadTokenIfReady();
        }
    }

    public void onRegisterError(int errorCode){
        log("register error "+errorCode);
        // Each registration error schedules a fresh SDK registration ten seconds later, with no
        // cap on attempts.
        handler.postDelayed(new PushRegisterTask(this),10000);
    }

    public void onUnregister(int code){
        log("unregister "+code);
    }

    public void onTextMessage(String content,String custom){
        log("push textmessage :"+content+" "+custom);
        ChatManager.instance.handlePushMessage(content,custom);
    }

    public void onNotification(String content,String custom){
        log("notifaction :"+content+" "+custom);
       ChatManager.instance.handlePushMessage(content,custom);
    }

    public void onNotificationClick(Context context,String customContent){
        log("notifaction click "+context+" "+customContent);
        try {
            // A payload that fails to parse is caught and logged below, so the click opens
            // nothing.
            ChatMessage chatMessage=new ChatMessage(customContent);
            Intent intent = new Intent(context, NotifyOnClickAgentService.class);
            intent.putExtra("model", chatMessage);
            context.startService(intent);
        }catch (Exception e){
            logError("notifaction click ",e);
        }

    }

    public static void log(String msg){
        Logger.info(TAG,msg);
    }

    public static void logError(String msg,Throwable t){
        Logger.error(TAG,msg,t);
    }
}
