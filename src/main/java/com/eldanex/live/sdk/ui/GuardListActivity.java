/*
 * Shows an anchor's guard screen: the anchor avatar, up to nine current guards, three guard tiers
 * to choose from, the viewer's coin balance, and buttons to recharge or open a guard. Intent
 * extras set the anchor and whether the viewer is the anchor. onCreate registers on the event bus
 * and binds the views, and attaching to the window starts the guard-info and guard-list requests.
 * Replies arrive as main-thread event bus events that fill the tier views and head slots. Taps
 * select a tier or open the gift dialog, checked against the coin balance stored in
 * LiveSdkManager.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.lib.widget.ui.DialogCancelListener;
import com.eldanex.live.sdk.AnchorInfo;
import com.eldanex.live.sdk.AppConfig;
import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.CoinResult;
import com.eldanex.live.sdk.bean.GuardBean;
import com.eldanex.live.sdk.bean.GuardInfoEvent;
import com.eldanex.live.sdk.bean.GuardItem;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.presenter.AttentionPresenter;
import com.eldanex.live.sdk.request.GuardRequestHelper;
import com.eldanex.live.sdk.LoginHelper;
import com.eldanex.live.sdk.room.event.ClosePlayRoomEvent;
import com.eldanex.live.sdk.room.event.GuardBuyResultEvent;
import com.eldanex.live.sdk.room.event.GuardListEvent;
import com.eldanex.live.sdk.room.event.GuardListRequest;
import com.eldanex.live.sdk.ui.gift.GuardGiftDialog;
import com.eldanex.live.sdk.view.GuardHeadLayoutItemView;
import com.eldanex.live.sdk.view.GuardItemChangeView;
import com.eldanex.live.sdk.view.GuardItemViewSubView;
import com.eldanex.live.lib.utils.NetworkUtil;
import com.eldanex.live.utils.UIUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 守护列表页
 */
public class GuardListActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static Handler handler = new Handler();

    private ButtonHolderDialog noMoneyDialog;
    private GuardHeadLayoutItemView headFirstView, headSecondView, headThirdView,
            headFourthView, headFifthView, headSixthView, headSeventhView, headEighthView
            , headNinthView;

    /**
     * Maps slot index 0 to 8 to the nine head views, so guard i of the list goes to key i in
     * bindHeadViews.
     */
    private LinkedHashMap<Integer, GuardHeadLayoutItemView> headViews = new LinkedHashMap<Integer, GuardHeadLayoutItemView>();

    private RelativeLayout emptyLayout;
    private RelativeLayout guardListLayout;
    private GuardItemViewSubView silverItem;
    private GuardItemViewSubView goldItem;
    private GuardItemViewSubView diamondItem;

    /**
     * The checked tier view. It is set to the diamond view in initViews and stays non-null after
     * that, which onClick relies on when reading its GuardItem.
     */
    private GuardItemViewSubView selectedItem;

    private ImageView silverIndicator;
    private ImageView goldIndicator;
    private ImageView diamondIndicator;
    /**
     * Indicator of the tier last shown by updateGuardItem; it is hidden again before the next one
     * is shown.
     */
    private ImageView currentIndicator;

    private TextView moneyText;
    private TextView openText;
    private TextView rechargeText;
    private TextView allGuardText;

    private SimpleDraweeView anchorHeadImage;
    private SimpleDraweeView emptyGuardHeadImage;

    private GuardRequestHelper requestHelper;


    private GuardItemChangeView itemChangeView;

    /**
     * Tier views in silver, gold, diamond order; bindGuardItems assigns the server's items to them
     * by this index.
     */
    private ArrayList<GuardItemViewSubView> guardItemViews;

    /**
     * 用户是否为主播，如果不是带过来的，进来之后就登陆一下
     */
    private boolean isAnchor;
    String userName;
    long anchorId;
    String anchorHead;

    private LinearLayout itemLayout;
    /**
     * 服务器返回数据
     */
    private List<GuardItem> guardItems;
    /**
     * Current guards from the latest non-empty list event; the list is cleared before each refill.
     */
    private List<GuardBean> guardList = new ArrayList<>();
    private AttentionPresenter guardDataLoader;
    private GuardGiftDialog giftDialog;
    /**
     * Set by a ClosePlayRoomEvent. Once true, tapping open only shows a toast and closes the
     * screen.
     */
    private boolean roomClosed;

    private Dialog loadingDialog;

    private RoomUserInfo roomUserInfo;

    /**
     * How many head slots the last bind made visible, so that a shorter list can hide the leftover
     * slots.
     */
    private int boundHeadCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before any request is posted lets this activity receive the replies. The
        // matching unregister is in onDetachedFromWindow, not onDestroy.
        EventBusHelper.getInstance().register(this);
        setContentView(LayoutIds.guard_list_activity_layout);
        initFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loader is created here, so guard data is requested only once the window is attached,
        // after onCreate has bound the views.
        guardDataLoader = new AttentionPresenter();
        requestGuardList();
    }

    /**
     * 请求守护列表
     */
    private void requestGuardList() {
        // Without a network no request is made and no loading dialog opens, so the screen keeps
        // its initial state after the toast.
        if (NetworkUtil.isNetworkConnected(this)) {
            loadingDialog = UIUtils.showLoadingDialog(this, "", false, false);
            // The anchor and tag are set before requesting, and onEventGuardInfo ignores any
            // GuardInfoEvent whose tag differs. The loading dialog opened above is dismissed when
            // the guard list event arrives.
            guardDataLoader.setGuardAnchor(anchorId);
            guardDataLoader.setGuardInfoTag("GuardListActivity");
            requestGuards();
            postGuardListRequest();
        } else {
            ToastUtils.show(getApplicationContext(), StringIds.li_net_error);
        }
    }

    /**
     * 请求守护项信息
     */
    private void requestGuards() {
        guardDataLoader.requestGuardInfo();
    }

    /**
     * 发起请求守护列表的request
     */
    private void postGuardListRequest() {
        // The reply comes back as a GuardListEvent, handled in onEventRoomGuardList.
        EventBusHelper.getInstance().post(new GuardListRequest(0, 15));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    private void initFromIntent() {
        isAnchor = getIntent().getBooleanExtra("isAnchor", false);
        if (!isAnchor) {//登陆
            LoginHelper.ensureLoggedIn(this);
        }
        userName = getIntent().getStringExtra("user_name");
        // Without the extra the id is -1, which then goes into the guard request and the
        // RoomUserInfo uid check.
        anchorId = getIntent().getLongExtra("anchor_id", -1);//主播id
        anchorHead = getIntent().getStringExtra("anchor_head");
        // The title is the abbreviated user name followed by the guard suffix. initViews runs last
        // because it reads isAnchor and anchorHead, which are set above.
        setTitle(abbreviateName(userName) + "的守护");
        requestHelper = new GuardRequestHelper();
        initViews();
    }

    final void startRecharge() {
        // Recharge is handed to the host app's room callback.
        LiveSdkManager.getInstance().getRoomCallback().startRecharge();
    }

    private void initViews() {
        silverItem = (GuardItemViewSubView) findViewById(IdRes.guard_item_silver);
        goldItem = (GuardItemViewSubView) findViewById(IdRes.guard_item_gold);
        diamondItem = (GuardItemViewSubView) findViewById(IdRes.guard_item_diamond);
        itemChangeView = (GuardItemChangeView) findViewById(IdRes.itemChangeView);

        diamondIndicator = (ImageView) findViewById(IdRes.ivIndicatorDiamond);
        goldIndicator = (ImageView) findViewById(IdRes.ivIndicatorGold);
        silverIndicator = (ImageView) findViewById(IdRes.ivIndicatorSilver);

        moneyText = (TextView) findViewById(IdRes.tv_guard_money);
        openText = (TextView) findViewById(IdRes.tvOpen);
        rechargeText = (TextView) findViewById(IdRes.tv_recharge);
        allGuardText = (TextView) findViewById(IdRes.tvAllGuard);

        anchorHeadImage = (SimpleDraweeView) findViewById(IdRes.ivAnchorHeadImage);
        emptyGuardHeadImage = (SimpleDraweeView) findViewById(IdRes.ivEmptyGuardHeadView);

        emptyLayout = (RelativeLayout) findViewById(IdRes.guard_empty_layout);
        guardListLayout = (RelativeLayout) findViewById(IdRes.guard_list_layout);

        headFirstView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadFirst);
        headSecondView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadSecond);
        headThirdView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadThird);
        headFourthView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadFourth);
        headFifthView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadFifth);
        headSixthView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadSixth);
        headSeventhView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadSeventh);
        headEighthView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadEigth);
        headNinthView = (GuardHeadLayoutItemView) findViewById(IdRes.ivHeadNineth);

        // Keys 0 to 8 follow the order of the head slots, first to ninth.
        headViews.put(0, headFirstView);
        headViews.put(1, headSecondView);
        headViews.put(2, headThirdView);
        headViews.put(3, headFourthView);
        headViews.put(4, headFifthView);
        headViews.put(5, headSixthView);
        headViews.put(6, headSeventhView);
        headViews.put(7, headEighthView);
        headViews.put(8, headNinthView);

        rechargeText.setOnClickListener(this);
        openText.setOnClickListener(this);
        // A viewer who is the anchor gets no open button.
        if (isAnchor) {
            openText.setVisibility(View.GONE);
        } else {
            openText.setVisibility(View.VISIBLE);
        }
        allGuardText.setOnClickListener(new GiftPageCallback(this));

        if (guardItemViews == null) {
            guardItemViews = new ArrayList<>();
        } else {
            guardItemViews.clear();
        }
        // The list order, silver then gold then diamond, is the index order that bindGuardItems
        // uses to assign the server items.
        guardItemViews.add(silverItem);
        guardItemViews.add(goldItem);
        guardItemViews.add(diamondItem);
        itemLayout = (LinearLayout) findViewById(IdRes.itemLayout);
        silverItem.setOnClickListener(this);
        goldItem.setOnClickListener(this);
        diamondItem.setOnClickListener(this);

        // Diamond is checked at start. Its view has no GuardItem yet, so the details below are
        // filled only once bindGuardItems runs.
        selectGuardItem(diamondItem);
        silverItem.setEnabled(true);
        goldItem.setEnabled(true);
        diamondItem.setEnabled(true);
        AnchorInfo info = new AnchorInfo();
        info.headUrl = anchorHead;
        itemChangeView.bindAnchorHead(info);
        // The same avatar URL feeds the tier detail view, the header avatar and the empty-state
        // avatar. An empty URL leaves both images unset.
        if (!TextUtils.isEmpty(anchorHead)) {
            anchorHeadImage.setImageURI(Uri.parse(anchorHead));
            emptyGuardHeadImage.setImageURI(Uri.parse(anchorHead));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomUserInfo(RoomUserInfo result) {
        // Only a successful reply for this screen's anchor is kept.
        if (result.isSuccess() && result.uid == anchorId)
            roomUserInfo = result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuardInfo(GuardInfoEvent result) {
        // Replies tagged for other screens are ignored.
        if ("GuardListActivity".equals(result.getTag())) {
            if (!result.isSuccess()) {
                ToastUtils.show(this, "守护数据加载失败了~");
            } else {

                // Full mode takes list b and other modes take list c. Either way the items are
                // then bound to the tier views.
                if (AppConfig.getInstance().isFullMode()) {
                    guardItems = result.b;
                } else {
                    guardItems = result.c;
                }
                bindGuardItems();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserBalance(CoinResult result) {
        if (result.isSuccess()) {
            if (result != null) {
                setGuardMoney(result.coin);

                // onClick compares the selected tier's price against this stored value.
                LiveSdkManager.getInstance().setCoin(result.coin);
            }
        } else {
            // Only error code 200300 (the token is no longer valid) goes to the host; other failures are
            // dropped.
            if (result.getCode() == 200300) {

                LiveSdkManager.getInstance().getRoomCallback().onError();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomGuardBuyCallback(GuardBuyResultEvent result) {
        // Code 401 opens the no-money prompt, 0 closes the screen, and any other code shows a
        // failure toast.
        if (result.getCode() == 401) {
            showNoMoneyDialog();
        } else if (result.getCode() == 0) {
            finish();
        } else {
            ToastUtils.show(this, "开通守护失败，请稍候重试！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomGuardList(GuardListEvent result) {
        // The loading dialog is dismissed for every reply, even one with a null list, which leaves
        // the layouts untouched.
        UIUtils.dismissLoadingDialog(loadingDialog);
        if (result.guardList != null) {
            if (result.guardList.size() > 0) {
                guardList.clear();//防止重复数据
                guardList.addAll(result.guardList);
                guardListLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                allGuardText.setVisibility(View.VISIBLE);
                bindHeadViews();
            } else {
                // An empty list switches to the empty layout and hides the all-guards link, but
                // keeps guardList and the head slots as they were.
                guardListLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                allGuardText.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandleClosePlayRoom(ClosePlayRoomEvent result) {
        roomClosed = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with result -1 (RESULT_OK) refreshes only the guard list, not the tier
        // info.
        if (1 == requestCode && -1 == resultCode) {
            if (NetworkUtil.isNetworkConnected(this)) {
                postGuardListRequest();
            } else {
                ToastUtils.show(getApplicationContext(), StringIds.li_net_error);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void bindHeadViews() {
        if (guardList != null) {
            if (guardList.size() > 0) {
                // At most nine guards are shown, one per head slot. Slots from count up to the
                // previous boundHeadCount are hidden. Example: 7 were shown and 4 arrive now, so
                // slots 4, 5 and 6 become invisible and boundHeadCount becomes 4.
                int count = guardList.size() > 9 ? 9 : guardList.size();
                for (int i = 0; i < count; i++) {
                    GuardBean info = guardList.get(i);
                    headViews.get(i).bindGuard(info);
                    headViews.get(i).setVisibility(View.VISIBLE);
                }
                for (int i = count; i < boundHeadCount; i++) {
                    headViews.get(i).setVisibility(View.INVISIBLE);
                }
                boundHeadCount = count;
            }
        }
    }

    /**
     * 服务器返回的数据绑定到页面上
     */
    private void bindGuardItems() {
        // Nothing is bound until both the tier views and the server items exist.
        if (guardItemViews == null || guardItemViews.size() == 0
                || guardItems == null || guardItems.size() == 0) {
            return;
        }
        // Item i goes to tier view i, so the first item lands on silver, the second on gold and
        // the third on diamond.
        for (int i = 0; i < guardItems.size(); i++) {
            guardItemViews.get(i).setGuardItem(guardItems.get(i));
        }
        // Reselecting diamond once the views carry items fills the detail area and resets any
        // earlier choice to diamond.
        selectGuardItem(diamondItem);
    }

    private void selectGuardItem(GuardItemViewSubView item) {
        // 选中守护项
        if (selectedItem != item) {
            // The previous view is unchecked before the new one is checked, so only one tier is
            // checked at a time.
            if (selectedItem != null) {
                selectedItem.setChecked(false);
            }
            selectedItem = item;
            selectedItem.setChecked(true);
        }

        // 更新守护项下方的守护信息
        GuardItem guardItem = selectedItem.getGuardItem();
        // Selecting the same view again skips the check toggle but still refreshes the details. A
        // view without an item leaves the details unchanged.
        if (guardItem != null) {
            updateGuardItem(guardItem);
        }
    }

    /**
     * 根据守护类型更新下方的守护信息(不同类型的争抢信息不一样)
     */
    protected void updateGuardItem(GuardItem guardItem) {
        if (currentIndicator != null) {
            currentIndicator.setVisibility(View.INVISIBLE); // 隐藏上一个指示器
        }
        // 唯一性的指示器在需要时显示出来
        if (guardItem.title.contains("白银")) {
            // The tier is chosen by words in the item's title, not by which view was tapped.
            // Silver passes 8 to setVisible, the int value of View.GONE, while gold and diamond
            // pass 0, the value of View.VISIBLE.
            itemChangeView.icon1.setImageResource(DrawableRes.guard_icon_silver);
            itemChangeView.logo.setImageResource(DrawableRes.li_icon_guard_silver);
            itemChangeView.setVisible(8);
            currentIndicator = silverIndicator;
        }
        if (guardItem.title.contains("黄金")) {
            itemChangeView.setVisible(0);
            itemChangeView.icon1.setImageResource(DrawableRes.guard_icon_gold);
            itemChangeView.logo.setImageResource(DrawableRes.li_icon_guard_gold);
            // Gold formats 1.1 into the fourth title and value strings; diamond below uses 1.2.
            itemChangeView.title4.setText(String.format(getResources().getString(StringIds.guard_title4), 1.1));
            itemChangeView.value4.setText(String.format(getResources().getString(StringIds.guard_tv4), 1.1));
            currentIndicator = goldIndicator;
        }
        if (guardItem.title.contains("钻石")) {
            itemChangeView.setVisible(0);
            itemChangeView.icon1.setImageResource(DrawableRes.guard_icon_diamond);
            itemChangeView.logo.setImageResource(DrawableRes.li_icon_guard_diamond);
            itemChangeView.title4.setText(String.format(getResources().getString(StringIds.guard_title4), 1.2));
            itemChangeView.value4.setText(String.format(getResources().getString(StringIds.guard_tv4), 1.2));
            currentIndicator = diamondIndicator;
        }
        // The fifth row shows the item's price for every tier.
        itemChangeView.title5.setText(String.format(getResources().getString(StringIds.guard_title5), guardItem.price));
        itemChangeView.value5.setText(String.format(getResources().getString(StringIds.guard_tv5), guardItem.price));
        currentIndicator.setVisibility(View.VISIBLE); // 选中项对应的指示器显示出来
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three tier views share one click path that selects whichever view was tapped.
        if (id == IdRes.guard_item_diamond
                || id == IdRes.guard_item_gold
                || id == IdRes.guard_item_silver) {
            selectGuardItem((GuardItemViewSubView) v);
        } else if (id == IdRes.tv_recharge) {
            startRecharge();

        } else if (id == IdRes.tvOpen) {
            // Coins are read from LiveSdkManager as a string. An empty value, or a price above it,
            // opens the no-money prompt; otherwise the gift dialog opens. Example: price 500 with
            // coin "300" prompts to recharge, while coin "800" opens the gift dialog. A null
            // GuardItem does nothing.
            GuardItem guardItem = selectedItem.getGuardItem();
            if (!roomClosed) {
                if (guardItem != null && (TextUtils.isEmpty(LiveSdkManager.getInstance().getCoin())
                        || guardItem.price > Long.parseLong(LiveSdkManager.getInstance().getCoin()))) {
                    showNoMoneyDialog();
                } else if (guardItem != null) {
                    showGiftDialog(guardItem);
                }
            } else {
                // A closed room blocks opening whatever the balance, and the screen closes.
                ToastUtils.show(this, "主播已下麦,暂时无法开通守护");
                finish();
            }

        }

    }

    private void showGiftDialog(GuardItem guardItem) {
        // One gift dialog is kept and given the newly chosen item on later opens.
        if (giftDialog == null) {
            giftDialog = new GuardGiftDialog(this, guardItem);
        } else {
            giftDialog.setGuardItem(guardItem);
        }
        giftDialog.show();
    }


    /**
     * 余额不足提示框
     */
    public void showNoMoneyDialog() {
        // The prompt is built once and reused, and it is shown only if not already up, so repeated
        // 401 replies or taps don't stack copies. Its buttons go to a NumberHandler bound to this
        // activity.
        if (noMoneyDialog == null) {
            noMoneyDialog = createDialog(this, getResources().getString(StringIds.li_recharge),
                    getResources().getString(StringIds.li_sdk_room_gift_error_no_money),
                    getResources().getString(StringIds.li_recharge),
                    getResources().getString(StringIds.li_btn_cancel),
                    new NumberHandler(this), null, true);
        }
        if (!noMoneyDialog.isShowing()) {
            noMoneyDialog.show();
        }
    }

    public ButtonHolderDialog createDialog(Context context, CharSequence title, CharSequence message,
                                      CharSequence positiveText, CharSequence negativeText, DialogInterface.OnClickListener listener,
                                      DialogCancelListener clickListener, boolean cancelable) {
        ButtonHolderDialog d = null;
        // Any exception while building is logged and null is returned. The title is set only when
        // one is given.
        try {
            AlertDialogBuilder b = new AlertDialogBuilder(context);
            if (title != null)
                b.setTitle(title);
            b.setMessage(message);
            b.setPositiveText(positiveText);
            b.setNegativeText(negativeText);
            b.setOnClickListener(listener);
            b.setCancelListener(clickListener);
            b.setCancelable(cancelable);
            d = b.create();
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return d;
    }

    /**
     * 简单处理下标题文字
     */
    public String abbreviateName(String name) {
        // Names of eight or more characters keep their first six plus "...". A ten-character name
        // becomes six characters and the ellipsis, while a seven-character name is left whole.
        return name.length() >= 8 ? name.substring(0, 6) + "..." : name;
    }

    /**
     * 设置守护余额值
     */
    public void setGuardMoney(String guardMoney) {
        if (!TextUtils.isEmpty(guardMoney) && moneyText != null) {
            double money = Double.parseDouble(guardMoney);
            // Values below 1 show as 0, and the rest are cut, not rounded, to a whole number:
            // "12.9" shows 12. An empty string or an unbound text view leaves the display
            // unchanged.
            if (money < 1) {
                money = 0;
            }
            moneyText.setText(String.valueOf((long) money));
        }
    }
}
