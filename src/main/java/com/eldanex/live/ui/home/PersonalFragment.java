/*
 * Shows the signed-in user's profile page: avatar, name, ID, signature, gender, level, follow and
 * fan counts, the top three contributors and an unread count, with each area opening a related
 * screen. initView binds the views, fires the contribution and push-status requests, then draws
 * whatever account data AccountSession already holds. Replies come back as EventBus events on the
 * main thread; each handler updates the shared account object or the cached contributor list and
 * then redraws. Registration with the bus and the attached flag both follow onAttach and onDetach,
 * and initUserInfo draws nothing outside that window. Fresh user info is requested again in
 * onFragmentReady and onResume.
 */
package com.eldanex.live.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.ActionResult;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.sdk.bean.CountBean;
import com.eldanex.live.sdk.bean.RankItem;
import com.eldanex.live.sdk.bean.RankList;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.ui.ContributionListActivity;
import com.eldanex.live.sdk.ui.LevelLayout;
import com.eldanex.live.ui.personal.AttentionFansActivity;
import com.eldanex.live.ui.personal.HeadImgModifyActivity;
import com.eldanex.live.ui.personal.PersonalDiamondActivity;
import com.eldanex.live.ui.personal.PersonalInfoModifyActivity;
import com.eldanex.live.ui.personal.SettingActivity;
import com.eldanex.live.utils.UIUtils;
import com.eldanex.live.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends LifeControlFragment implements View.OnClickListener {

    private SimpleDraweeView avatar;

    private TextView nicknameText;

    private TextView idText;

    private ImageButton genderButton;

    private TextView signatureText;

    private LevelLayout levelLayout;

    private TextView followCountText;

    private TextView fansCountText;

    private LinearLayout followingLayout; // 我的关注

    private LinearLayout fansLayout; // 我的粉丝

    private RelativeLayout rechargeLayout; // 我的充值

    private RelativeLayout contributionLayout; // 我的贡献榜

    private RelativeLayout thumbLayout1;

    private RelativeLayout thumbLayout2;

    private RelativeLayout thumbLayout3;

    private RelativeLayout moreLayout;

    private SimpleDraweeView thumbnail1;

    private SimpleDraweeView thumbnail2;

    private SimpleDraweeView thumbnail3;

    private RelativeLayout headImgLayout; // 头像修改

    private RelativeLayout settingLayout; // 设置按钮

    private LinearLayout infoLayout; // 个人信息修改

    private ImageButton infoButton; // 个人信息修改的按钮

    private ImageButton scanButton; // 消息按钮

    private View avatarClickView; // 头像点击

    private TextView numberText; // 未读消息

    /**
     * Holds the last non-empty contributor list, so a later failed or empty result leaves the
     * thumbnails already shown instead of resetting them.
     */
    ArrayList<RankItem> contributors = new ArrayList<RankItem>();

    private HomeRequest userInfoLoader;

    /**
     * True only between onAttach and onDetach; initUserInfo checks it and returns early otherwise.
     */
    private boolean attached = false;

    private RoomRequest userCountLoader;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStat
    ) {
        Logger.log("PersonalFragment", "onCreateView");
        // The inflated view is returned as the content view, so every view field is bound before
        // any event handler can touch it.
        View mView = inflater.inflate(R.layout.fragment_my, null);
        initView(mView);
        return mView;
    }

    private void initView(View view) {

        Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC initView(),username:" + AccountSession.getAccountName());
        scanButton = (ImageButton) view.findViewById(R.id.btnScan);
        scanButton.setOnClickListener(this);
        avatarClickView = view.findViewById(R.id.avatarClick);
        avatarClickView.setOnClickListener(this);
        numberText = (TextView) view.findViewById(R.id.numberDiamond);
        headImgLayout = (RelativeLayout) view.findViewById(R.id.headImgLayout);
        headImgLayout.setOnClickListener(this);
        infoLayout = (LinearLayout) view.findViewById(R.id.infoLayout);
        infoLayout.setOnClickListener(this);
        followingLayout = (LinearLayout) view.findViewById(R.id.followingLayout);
        followingLayout.setOnClickListener(this);
        avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
        nicknameText = (TextView) view.findViewById(R.id.nickname);
        idText = (TextView) view.findViewById(R.id.idNumber);
        idText.setOnClickListener(this);
        signatureText = (TextView) view.findViewById(R.id.signature);
        signatureText.setOnClickListener(this);
        followCountText = (TextView) view.findViewById(R.id.followingNumber);
        fansCountText = (TextView) view.findViewById(R.id.fansNumber);
        settingLayout = (RelativeLayout) view.findViewById(R.id.settingBtn);
        settingLayout.setOnClickListener(this);
        fansLayout = (LinearLayout) view.findViewById(R.id.fansLayout);
        fansLayout.setOnClickListener(this);
        rechargeLayout = (RelativeLayout) view.findViewById(R.id.rechargeBtn);
        rechargeLayout.setOnClickListener(this);
        contributionLayout = (RelativeLayout) view.findViewById(R.id.contributionLayout);
        contributionLayout.setOnClickListener(this);
        thumbLayout1 = (RelativeLayout) view.findViewById(R.id.thumbLayout1);
        thumbLayout2 = (RelativeLayout) view.findViewById(R.id.thumbLayout2);
        thumbLayout3 = (RelativeLayout) view.findViewById(R.id.thumbLayout3);
        moreLayout = (RelativeLayout) view.findViewById(R.id.moreLayout);
        thumbnail1 = (SimpleDraweeView) view.findViewById(R.id.thumb1);
        thumbnail2 = (SimpleDraweeView) view.findViewById(R.id.thumb2);
        thumbnail3 = (SimpleDraweeView) view.findViewById(R.id.thumb3);
        genderButton = (ImageButton) view.findViewById(R.id.gender);
        genderButton.setOnClickListener(this);
        levelLayout = (LevelLayout) view.findViewById(R.id.levelLayout);
        levelLayout.setOnClickListener(this);
        infoButton = (ImageButton) view.findViewById(R.id.infoBtn);
        infoButton.setOnClickListener(this);
        view.findViewById(R.id.diamondLayout).setOnClickListener(this);
        view.findViewById(R.id.expLayout).setOnClickListener(this);

        // The contribution reply arrives as a RankList event and is drawn by
        // onEventContributionRank; the push-status reply is handled by the ActionResult handler
        // below.
        userInfoLoader = new HomeRequest();
        userCountLoader = new RoomRequest();
        userCountLoader.getContribution(AccountSession.getUserId());
        userInfoLoader.getUserPushStatus();

        // Fills the header right away from the cached account, so the page is not blank while the
        // network requests are pending.
        initUserInfo();
    }

    private void initUserInfo() {
        Logger.log("PersonalFragment", "CLASS PersonalFragment" +
                "FUNC initUserInfo(),RUN...");
        // Returns without drawing when there is no account, the fragment is detached, or the view
        // fields are not yet bound; this lets event handlers call it at any time.
        if (AccountSession.getAccount() == null || !attached || avatar == null || idText == null || nicknameText == null || signatureText == null || followCountText == null || fansCountText == null) {
            return;
        }
        avatar.setImageURI(Uri.parse(AccountSession.getAccount().headImgMid));

        if (TextUtils.isEmpty(AccountSession.getAccountName())) {
            nicknameText.setText(R.string.click_setting_name);
        } else
            nicknameText.setText(AccountSession.getAccountName());
        idText.setText("示例ID :" + AccountSession.getUserId());

        if (!TextUtils.isEmpty(AccountSession.getAccount().signature))
            signatureText.setText(AccountSession.getAccount().signature);
        else
            signatureText.setText(R.string.no_sig);


        // A gender of 0 selects the male icon; any other value selects the female icon.
        genderButton.setBackgroundResource((AccountSession.getAccount().gender == 0) ? R.drawable.male_icon :
R.drawable.female_icon);

        followCountText.setText(formatNumber(AccountSession.getAccount().followCount));
        fansCountText.setText(formatNumber(AccountSession.getAccount().fansCount));

        levelLayout.setLevel(AccountSession.getAccount().level);
    }


    /**
     * Counts under 10000 are shown as plain digits, and negative values also take this branch.
     * Larger counts are shown in units of 10000 with one truncated decimal and the 万 suffix.
     * Example: for 123456, value = 12, and (123456 - 120000) / 1000 = 3, so the result is "12.3万".
     * The decimal is truncated, not rounded, so 19999 gives "1.9万".
     */
    private String formatNumber(long num) {
        Logger.log("PersonalFragment", "CLASS PersonalFragment" +
                "FUNC getStringNumFormat(),num" + num);
        String content;
        if (num < 10000l) {
            content = "" + num;
        } else {
            long value = num / 10000l;
            content = value + "." + ((num - value * 10000l) / 1000l) + "万";
        }
        return content;
    }

    @Override
    public void onClick(View v) {
        // Several IDs share one branch, so tapping any part of the header (ID, signature, level,
        // gender or info button) opens the same profile-editing screen.
        switch (v.getId()) {
            case R.id.btnScan:
            case R.id.avatarClick:
                UIUtils.openChatSelect(getContext());
                break;
            case R.id.headImgLayout:
                startActivity(new Intent(getContext(), HeadImgModifyActivity.class));
                break;
            case R.id.infoLayout:
            case R.id.idNumber:
            case R.id.signature:
            case R.id.infoBtn:
            case R.id.levelLayout:
            case R.id.gender:
                startActivity(new Intent(getContext(), PersonalInfoModifyActivity.class));
                break;
            case R.id.fansLayout:
                // 我的粉丝
                Intent fansIntent = new Intent(getContext(), AttentionFansActivity.class);
                // Both the fans and the following entries open AttentionFansActivity; the
                // open_flag extra tells it which list to show, 1 here and 0 for following.
                fansIntent.putExtra("open_flag", 1);
                startActivity(fansIntent);
                break;
            case R.id.followingLayout:
                // 我的关注
                Intent followingIntent = new Intent(getContext(), AttentionFansActivity.class);
                followingIntent.putExtra("open_flag", 0);
                startActivity(followingIntent);

                break;
            case R.id.contributionLayout:
                // 我的贡献榜
                startActivity(new Intent(getContext(), ContributionListActivity.class));
                break;
            case R.id.rechargeBtn:
                startActivity(new Intent(getContext(), WXPayEntryActivity.class));
                break;
            case R.id.diamondLayout:
                startActivity(new Intent(getContext(), PersonalDiamondActivity.class));
                break;
            case R.id.expLayout:
                UIUtils.openWebView(getContext(), "http://page.liveapp.example/app/level.html",true);
                break;
            case R.id.settingBtn:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentReady(Fragment parentFragment) {
        super.onFragmentReady(parentFragment);
        Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC onTabOpen()");
        // This can run before initView has created the loader, so the loader is created here if
        // needed. The reply reaches onEventUserInfo(UserInfo2).
        if (userInfoLoader == null)
            userInfoLoader = new HomeRequest();
        userInfoLoader.getUserInfo(AccountSession.getUserId());
    }

    @Override
    public void onResume() {
        Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC onResume()");
        // Fresh user info and the contribution list are requested again on every resume. The
        // cached data is drawn right away by initUserInfo, and each reply triggers a redraw when
        // it arrives.
        if (userInfoLoader == null)
            userInfoLoader = new HomeRequest();
        userInfoLoader.getUserInfo(AccountSession.getUserId());
        // Assumes createContentView has already run, because userCountLoader is only created in
        // initView.
        userCountLoader.getContribution(AccountSession.getUserId());
        super.onResume();
        initUserInfo();
        ChatManager.getInstance().requestWeiduNumber();
    }


    @Override
    public void onDetach() {
        Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC onDetach()");
        super.onDetach();
        // Cleared before unregistering, so any redraw still running stops at the guard in
        // initUserInfo.
        attached = false;
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * A successful result is shown only when its uid matches the current user, so a rank list
     * fetched for someone else is ignored. A failed result passes null, which keeps any thumbnails
     * already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContributionRank(RankList rankList) {
        if (rankList.isSuccess()) {
            Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC onEventContributionRank(),SUCCESS");
            if (rankList.uid == AccountSession.getUserId())
                showContributors(rankList.items);
        } else {
            showContributors((ArrayList<RankItem>) null);
        }
    }

    /**
     * EventBus sends events to handlers by parameter type, so this handler and the ActionResult
     * one below share a name but receive different events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfo(UserInfo2 userInfo) {
        if (userInfo.isSuccess()) {
            // Copies the new fields into the shared account object held by AccountSession, not
            // into a local copy, so other readers of AccountSession see the new values too.
            // initUserInfo then redraws from that object.
            UserInfo2 account = AccountSession.getAccount();
            account.nickname = userInfo.nickname;
            account.headImgMid = userInfo.headImgMid;
            account.headImgOrigin = userInfo.headImgOrigin;
            account.level = userInfo.level;
            account.uid = userInfo.uid;
            account.signature = userInfo.signature;
            account.gender = userInfo.gender;
            account.experience = userInfo.experience;
            account.followCount = userInfo.followCount;
            account.fansCount = userInfo.fansCount;
            Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC onEventUserInfo(),SUCCESS");
            initUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfo(ActionResult actionResult) {
        if (actionResult.isSuccess()) {
            // Only a successful result changes pushEnabled; on failure the old value is kept.
            AccountSession.getAccount().pushEnabled = actionResult.state;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNumberWeidu(CountBean countBean) {
        // Checked because the event can arrive before the view has been inflated.
        if (numberText != null)
            numberText.setText(countBean.count + "");
    }

    private void showContributors(ArrayList<RankItem> list) {
        // contribution thumbnails
        if (thumbnail1 == null || thumbnail2 == null || thumbnail3 == null || thumbLayout1 == null || moreLayout == null || thumbLayout2 == null || thumbLayout3 == null)
            return;
        // An empty or null list shows default avatars only when nothing has been shown before;
        // otherwise the last contributors stay visible.
        if (list == null || list.size() == 0) {
            if (contributors.size() <= 0) {
                thumbnail1.setImageResource(R.drawable.default_avatar);
                thumbnail2.setImageResource(R.drawable.default_avatar);
                thumbnail3.setImageResource(R.drawable.default_avatar);
            }
        } else {
            // The list is copied into the field, so later changes to the event's list do not reach
            // the display.
            contributors.clear();
            contributors.addAll(list);
            // One or two contributors fill the leading slots, and the remaining slots get the
            // default avatar. Three or more fill all three slots, and only the first three entries
            // are used. Example: with 5 items, entries 0 to 2 are shown and moreLayout is hidden.
            if (contributors.size() == 1) {
                thumbLayout1.setVisibility(View.VISIBLE);
                thumbnail1.setImageURI(Uri.parse(contributors.get(0).headImgSmall));
                thumbnail2.setImageResource(R.drawable.default_avatar);
                thumbnail3.setImageResource(R.drawable.default_avatar);
                moreLayout.setVisibility(View.GONE);
            } else if (contributors.size() == 2) {
                thumbLayout1.setVisibility(View.VISIBLE);
                thumbnail1.setImageURI(Uri.parse(contributors.get(0).headImgSmall));
                thumbLayout2.setVisibility(View.VISIBLE);
                thumbnail2.setImageURI(Uri.parse(contributors.get(1).headImgSmall));
                thumbnail3.setImageResource(R.drawable.default_avatar);
                moreLayout.setVisibility(View.GONE);
            } else if (contributors.size() >= 3) {
                thumbLayout1.setVisibility(View.VISIBLE);
                thumbnail1.setImageURI(Uri.parse(contributors.get(0).headImgSmall));
                thumbLayout2.setVisibility(View.VISIBLE);
                thumbnail2.setImageURI(Uri.parse(contributors.get(1).headImgSmall));
                thumbLayout3.setVisibility(View.VISIBLE);
                thumbnail3.setImageURI(Uri.parse(contributors.get(2).headImgSmall));
                moreLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        Logger.log("PersonalFragment", "CLASS PersonalFragment," + "FUNC onAttach()");
        super.onAttach(activity);
        // The attached flag is set before registering, so a handler that runs right away can pass
        // the check in initUserInfo.
        attached = true;
        EventBusHelper.getInstance().register(this);
    }
}
