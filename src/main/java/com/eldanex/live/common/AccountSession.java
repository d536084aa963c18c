/*
 * Keeps the signed-in account and its QQ credentials in two static caches that load lazily: the
 * account comes from the account DAO, and the QQ fields come from the "QQUserInfo" preferences.
 * The writers setLogin and setLoginPeriod persist first and then drop the account cache, so the
 * next getAccount reloads from storage. logout clears both stores and both caches. Every getter
 * falls back to -1 or an empty string when nothing is loaded, so request builders can use the
 * values without null checks.
 */
package com.eldanex.live.common;

import android.content.Context;
import android.text.TextUtils;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.database.AccountDao;
import com.eldanex.live.database.DatabaseManager;
import com.eldanex.live.database.TableName;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.model.QqAuthInfo;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.sdk.LiveSdkManager;

public final class AccountSession {

    /**
     * Resolved once when the class loads. Each storage step is skipped when this is null, and
     * getAccount then stays null because nothing else fills the account cache.
     */
    private static AccountDao accountStorage = (AccountDao) DatabaseManager.getInstance().getDao(TableName.ACCOUNT);

    private static UserInfo2 account;
    private static QqAuthInfo qqUser;


    /**
     * Returns -1 when no account is stored, and request classes send that value as the user id
     * unchanged.
     */
    public static long getUserId(){
        UserInfo2 account = getAccount();
        return account != null ? account.uid:-1;
    }

    public static String getAccountName(){
        UserInfo2 account = getAccount();
        return account == null ? "":account.nickname;
    }

    public static String getAccountToken(){
        UserInfo2 account = getAccount();
        return account == null ? "":account.meck;
    }

    /**
     * Logged in means the cached QQ info has a non-empty openid and access token and a positive
     * remaining lifetime; the account row is not checked. The QQ cache is filled only once, so the
     * lifetime tested here is the one computed when it was loaded.
     */
    public static boolean isLoggedIn(){
        if(!TextUtils.isEmpty(getOpenId()) &&
                !TextUtils.isEmpty(getAccessToken()) &&
                getExpireTime()>0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * account must be non-null, because its loginStatus is read after saving. The cache is cleared
     * rather than set to the argument, so the next getAccount reads back what the DAO stored. Only
     * loginStatus 1 marks the SDK as logged in; any other value marks it logged out.
     */
    public static void setLogin(UserInfo2 account){
        if(accountStorage != null){
            accountStorage.saveAccount(account);
        }
        AccountSession.account = null;

        if(account.loginStatus==1){
            LiveSdkManager.getInstance().setLoggedIn(true);
        }else {
            LiveSdkManager.getInstance().setLoggedIn(false);
        }
    }

    public static void setLoginPeriod(UserInfo2 account) {
        if (accountStorage != null) {
            accountStorage.updateAccount(account);
        }
        AccountSession.account = null;
    }

    /**
     * Also warms the QQ cache, so after any account lookup getOpenId and getAccessToken use
     * already-loaded values.
     */
    public static UserInfo2 getAccount(){
        if(account == null && accountStorage != null){
            account = accountStorage.loadAccount();
        }

        getQqUserInfo();

        return account;
    }

    /**
     * Loads only once. Later preference changes are not seen until setQQuser or logout resets the
     * field.
     */
    public static QqAuthInfo getQqUserInfo() {
        if(qqUser == null){
            qqUser = loadQqUserInfo();
        }
        return qqUser;

    }

    public static void setQQuser(QqAuthInfo user){
        qqUser = user;
    }

    /**
     * qqUser is nulled after the preferences are blanked, so the next read loads the blank values.
     * Their stored expiry of 0 gives a negative lifetime, which makes isLoggedIn false.
     */
    public static void logout(){
        if(accountStorage != null){
            accountStorage.clearAccount();
        }
        clearQqUserInfo();

        AccountSession.account = null;
        AccountSession.qqUser = null;
    }

    public static String getOpenId(){
        QqAuthInfo qqInfo = getQqUserInfo();
        return qqInfo != null ? qqInfo.openId:"";
    }

    public static String getAccessToken(){
        QqAuthInfo qqInfo = getQqUserInfo();
        return qqInfo != null ? qqInfo.accessToken:"";
    }

    public static long getExpireTime(){
        QqAuthInfo qqInfo = getQqUserInfo();
        // expiresIn already holds the remaining seconds as a string, so this only converts it to a
        // long.
        return qqInfo != null ? KeyboardUtils.parseLong(qqInfo.expiresIn):-1;
    }

    /**
     * 读取保存的QQ用户信息
     */
    public static QqAuthInfo loadQqUserInfo() {
        // The preference holds an absolute expiry in milliseconds, and this turns it into seconds
        // left. For example, a stored value of now + 3,600,000 gives 3600, and a time in the past
        // gives a negative number.
        long expires_in = (KeyboardUtils.parseLong(PrefsUtil.getString(LiveApplication.getInstance2(), "QQUserInfo", "expires_in"))
                - System.currentTimeMillis()) / 1000L;
        Context context = LiveApplication.getInstance2();
        QqAuthInfo qqInfo = new QqAuthInfo();
        qqInfo.expiresIn = expires_in + "";
        qqInfo.openId = PrefsUtil.getString(context, "QQUserInfo", "openid");
        qqInfo.accessToken = PrefsUtil.getString(context, "QQUserInfo", "access_token");
        qqInfo.payToken = PrefsUtil.getString(context, "QQUserInfo", "pay_token");
        qqInfo.pfKey = PrefsUtil.getString(context, "QQUserInfo", "pfkey");
        qqInfo.pf = PrefsUtil.getString(context, "QQUserInfo", "pf");
        return qqInfo;
    }

    /**
     * 清除保存的QQ用户信息
     */
    public static void clearQqUserInfo() {
        Context context = LiveApplication.getInstance2();
        PrefsUtil.putString(context, "QQUserInfo", "openid", "");
        PrefsUtil.putString(context, "QQUserInfo", "expires_in", String.valueOf(0));
        PrefsUtil.putString(context, "QQUserInfo", "access_token", "");
        PrefsUtil.putString(context, "QQUserInfo", "pay_token", "");
        PrefsUtil.putString(context, "QQUserInfo", "pfkey", "");
        PrefsUtil.putString(context, "QQUserInfo", "pf", "");
    }
}
