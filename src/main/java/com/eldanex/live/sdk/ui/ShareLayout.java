/*
 * A panel of five share buttons that posts one shared set of share parameters to a social platform
 * through ShareSDK and reports the outcome in a toast. The constructor inflates the layout into
 * this view and creates the single ShareParams instance. It then lets initViews wire the buttons
 * and fill in the title, link, text and image. Each click looks up the platform for that button,
 * registers this view as its action listener and shares. onComplete, onError and onCancel then
 * pick a toast by platform name, and setmAnchorInfo can later replace the image used by every
 * following share.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.RoomUserInfo;

import java.util.HashMap;

public class ShareLayout extends FrameLayout implements View.OnClickListener,
		 PlatformActionListener {

	private View qzoneButton;
	private View qqButton;
	private View weiboButton;
	private View wechatMomentsButton;
	private View wechatButton;
	private Context context;
	private RoomUserInfo anchorInfo;
	/**
	 * A single parameter object is reused by every button, so changes made through setmAnchorInfo
	 * apply to all platforms.
	 */
	private ShareParams shareParams;
	/**
	 * Holds the platform of the most recent click; each click overwrites it.
	 */
	private Platform platform;

	public ShareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		View view = LayoutInflater.from(context).inflate(
				LayoutIds.li_layout_pop_share, this);
		shareParams = new ShareParams();
		initViews(view);
	}

	private void initViews(View view) {
		view.findViewById(ViewIds.iv_share_qqzone);
		qqButton = view.findViewById(ViewIds.iv_share_qq);
		weiboButton = view.findViewById(ViewIds.iv_share_weibo);
		wechatMomentsButton = view
				.findViewById(ViewIds.iv_share_weixinfriends);
		wechatButton = view.findViewById(ViewIds.iv_share_weixin);
		qzoneButton = view.findViewById(ViewIds.iv_share_qqzone);

		qqButton.setOnClickListener(this);
		weiboButton.setOnClickListener(this);
		wechatMomentsButton.setOnClickListener(this);
		wechatButton.setOnClickListener(this);
		qzoneButton.setOnClickListener(this);

		// The share parameters are built here and reused by every button; setmAnchorInfo updates the image.
		shareParams.setTitle("示例平台");
		shareParams.setTitleUrl("http://share.example/live/share.html");
		shareParams.setText("快来看我的直播拉，我在火星，我是分享的内容！");
		// This runs from the constructor, before setmAnchorInfo can be called, so anchorInfo is
		// null here and the fallback image is what gets set.
		if (anchorInfo != null && !TextUtils.isEmpty(anchorInfo.headImgSmall)) {
			shareParams.setImageUrl(anchorInfo.headImgSmall);
		} else {
		    shareParams.setImageUrl("http://img.68design.net/art/images/Bgm3SPbXm43w8oj.png");
		}
		
	}

	@Override
	public void onClick(View v) {
		// Buttons are told apart by comparing against the stored views; a view matching none of
		// the five does nothing.
		if (v.equals(qzoneButton)) {
			platform = ShareSDK.getPlatform(QZone.NAME);
			platform.setPlatformActionListener(this);
			platform.share(shareParams);
		} else if (v.equals(qqButton)) {
			platform = ShareSDK.getPlatform(QQ.NAME);
			platform.setPlatformActionListener(this);
			platform.share(shareParams);
		} else if (v.equals(weiboButton)) {
			// Unlike the other four, this path turns off SSO and requests authorization and a user
			// lookup before sharing with the same parameters.
			platform = ShareSDK.getPlatform(SinaWeibo.NAME);
			platform.setPlatformActionListener(this);
			platform.SSOSetting(false); // 设置为使用SSO或者使用客户端授权
			platform.authorize();
			platform.showUser(null);
			platform.share(shareParams);
		} else if (v.equals(wechatMomentsButton)) {
			platform = ShareSDK.getPlatform(WechatMoments.NAME);
			platform.setPlatformActionListener(this);
			platform.share(shareParams);
		} else if (v.equals(wechatButton)) {
			platform = ShareSDK.getPlatform(Wechat.NAME);
			platform.setPlatformActionListener(this);
			platform.share(shareParams);
		}
	}

	public void setmAnchorInfo(RoomUserInfo anchorInfo) {
		this.anchorInfo = anchorInfo;
		// A null anchor or an empty small head image leaves the current image URL unchanged.
		if (anchorInfo != null && !TextUtils.isEmpty(anchorInfo.headImgSmall)) {
			shareParams.setImageUrl(anchorInfo.headImgSmall);
		}
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// Platform names outside the five known ones produce no toast; onError and onCancel use
		// the same name matching.
		if (platform.getName().equals(SinaWeibo.NAME)) {
			Toast.makeText(context, "SinaWeibo Share success.",
					Toast.LENGTH_SHORT).show();
		} else if (platform.getName().equals(QQ.NAME)) {
			Toast.makeText(context, "QQ Share success.",
					Toast.LENGTH_SHORT).show();
		} else if (platform.getName().equals(QZone.NAME)) {
			Toast.makeText(context, "QQZone Share success.",
					Toast.LENGTH_SHORT).show();
		} else if (platform.getName().equals(Wechat.NAME)) {
			Toast.makeText(context, "Weixin Share success.",
					Toast.LENGTH_SHORT).show();
		} else if (platform.getName().equals(WechatMoments.NAME)) {
			Toast.makeText(context, "Weixin friends Share success.",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if (platform.getName().equals(SinaWeibo.NAME)) {
			Toast.makeText(context, "SinaWeibo Share fail.",
					Toast.LENGTH_SHORT).show();
		} else if (platform.getName().equals(QQ.NAME)) {
			Toast.makeText(context, "QQ Share fail.", Toast.LENGTH_SHORT)
					.show();
		} else if (platform.getName().equals(QZone.NAME)) {
			Toast.makeText(context, "QZone Share fail.", Toast.LENGTH_SHORT)
					.show();
		} else if (platform.getName().equals(Wechat.NAME)) {
			Toast.makeText(context, "Weixin Share fail.", Toast.LENGTH_SHORT)
					.show();
		} else if (platform.getName().equals(WechatMoments.NAME)) {
			Toast.makeText(context, "Weixin Friends Share fail.",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Cancellation is reported the same way, with one toast per known platform name.
		if (platform.getName().equals(SinaWeibo.NAME)) {
			Toast.makeText(context, "SinaWeibo Share cancel.",
					Toast.LENGTH_SHORT).show();
		} else if (platform.getName().equals(QQ.NAME)) {
			Toast.makeText(context, "QQ Share cancel.", Toast.LENGTH_SHORT)
					.show();
		} else if (platform.getName().equals(QZone.NAME)) {
			Toast.makeText(context, "QQZone Share cancel.", Toast.LENGTH_SHORT)
					.show();
		} else if (platform.getName().equals(Wechat.NAME)) {
			Toast.makeText(context, "Weixin Share cancel.", Toast.LENGTH_SHORT)
					.show();
		} else if (platform.getName().equals(WechatMoments.NAME)) {
			Toast.makeText(context, "Weixin Friends Share cancel.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
