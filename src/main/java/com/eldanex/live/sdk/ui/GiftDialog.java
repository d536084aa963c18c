/*
 * Bottom-anchored gift picker for a live room. Gifts arrive as GiftList events, are split eight
 * per GiftCategory into the shared static GiftCategory.categories, and appear as GiftPageLayout
 * pages in a ViewPager with dot indicators. Tapping a gift reaches GiftSelector, which stores
 * selectedGift and enables the send button. Sending checks the network and the coin balance, then
 * posts a Record event; type 0 gifts also run a five-second GiftDialogTimer countdown. The dialog
 * registers on the event bus when constructed and unregisters only in release, so release must
 * follow its last use.
 */
package com.eldanex.live.sdk.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.lib.widget.ui.DialogCancelListener;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.DimenIds;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.StyleIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.bean.GiftCategory;
import com.eldanex.live.sdk.bean.GiftList;
import com.eldanex.live.sdk.model.Record;
import com.eldanex.live.sdk.model.Reserved;
import com.eldanex.live.sdk.player.GiftCache;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物界面
 */
public class GiftDialog extends Dialog implements View.OnClickListener {
    // 逻辑功能 接口
    private RoomRequest giftSession;
    // 容器 : 存储Gift资源
    private GiftCache giftStore;

    //view
    private LinearLayout giftLayout;
    private TextView loadingText;
    // 充值部分
    private Button rechargeButton;
    private TextView coinText;
    private String coinValue = "";

    // 发送部分
    Button sendButton;
    /**
     * GiftDialogTimer updates this on each tick; it is visible only while a type 0 countdown runs.
     */
    TextView timerText;

    /**
     * The constructor casts its Activity argument to RoomBaseActivity, so any other Activity
     * throws ClassCastException.
     */
    private RoomBaseActivity activity;
    private GiftSelector giftSelector;
    private ViewPager giftPager;
    private LinearLayout pageIndexLayout;
    /**
     * Left pointing at the last page createGridView built; dismiss refreshes only this page.
     */
    private GiftPageLayout currentPage;

    // ViewPage & 礼物托盘
    private ChatPagerAdapter pageAdapter;

    // 当前选中的礼物
    GiftBean selectedGift;
    // 上一个选中的礼物
    private GiftBean lastGift;

    // 显示礼物计时器
    private CountDownTimer timer;
    // 是否有计时
    boolean timerRunning = false;
    private boolean attached = false;

    /**
     * Each new ChatPagerAdapter is given this same list instance; createGridView clears and
     * refills it in place.
     */
    private final ArrayList<GiftPageLayout> pages = new ArrayList<GiftPageLayout>();

    // 加载失败会重新接收数据
    private int retryCount = 0;

    // 存放 “余额不足，请充值”对话框
    ButtonHolderDialog noMoneyDialog = null;

    /**
     * Runs before onCreate: it starts the gift load if the cache is empty and subscribes to event
     * bus deliveries.
     */
    public GiftDialog(Activity context) {
        super(context, StyleIds.giftDialog);
        activity = (RoomBaseActivity) context;
        // 初始化逻辑功能
        giftSession = new RoomRequest();
        giftStore = GiftCache.getInstance();
        selectedGift = null;
        lastGift = null;

        // register Event Bus
        EventBusHelper.getInstance().register(this);
        // Window features must be requested before content is set, and onCreate sets the content
        // later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (giftStore.getGifts().size() == 0) {
            giftStore.loadGifts();
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void onCreate(Bundle bundle) {
        Log.d("GiftDialog", "CLASS GiftDialog,FUNC onCreate(),RUN...");
        super.onCreate(bundle);
        // Inflated without a parent, so the window size is set explicitly after setContentView.
        View view = LayoutInflater.from(getContext()).inflate(
                LayoutIds.li_dialog_gift, null);
        try {
            setContentView(view);
        } catch (Exception e) {

        }
        initViews(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();
        // Pinned to the bottom edge, with no dimming of the room behind it.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1.0F;
        layoutParams.dimAmount = 0.0F;
        getWindow().setAttributes(layoutParams);

        // Builds pages from whatever GiftCategory.categories holds now; if that is empty, the
        // pager stays empty until setGiftListFinish rebuilds it while showing.
        setupPager();
    }

    /**
     * The attached flag, or a shown dialog whose window is not attached yet, gates whether
     * setGiftListFinish rebuilds the page data.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /* 由onCreate()调用 */
    private void initViews(View view) {
        Log.d("GiftDialog", "CLASS GiftDialog,FUNC init(),RUN...");

        sendButton = (Button) view
                .findViewById(ViewIds.btnSendGift);
        // Stays disabled until GiftSelector receives a non-null gift.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);
        giftPager = (ViewPager) view
                .findViewById(ViewIds.vp_gift);
        giftLayout = (LinearLayout) view
                .findViewById(ViewIds.giftLayout);
        loadingText = (TextView) view
                .findViewById(ViewIds.initText);
        timerText = (TextView) view
                .findViewById(ViewIds.tv_gift_timer);
        pageIndexLayout = (LinearLayout) view
                .findViewById(ViewIds.gift_page_index_view);
        coinText = (TextView) view
                .findViewById(ViewIds.tv_gift_coin);
        rechargeButton = (Button) view
                .findViewById(ViewIds.btn_gift_goto_recharge);
        rechargeButton.setOnClickListener(this);

        giftSelector = new GiftSelector(this);

        // Requests gifts on every onCreate, unlike the constructor and show, which load only into
        // an empty cache.
        GiftCache.getInstance().loadGifts();
        // Five seconds in one-second ticks; onGiftSend starts and restarts it.
        timer = new GiftDialogTimer(this, 5000L, 1000L);

        // The gift layout is shown at once, before any list has arrived.
        loadingText.setVisibility(View.GONE);
        giftLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Empty input triggers up to three reloads: retryCount 0, 1 and 2 call loadGifts, and later
     * empty lists only bump the counter, which is never reset here. A non-empty list is ignored
     * unless the window is attached or showing.
     */
    public void setGiftListFinish(ArrayList<GiftBean> gifts) {
        Logger.log("GiftDialog",
                "CLASS GiftDialog,FUNC init(),onGetGiftFinish(),giftList,size():"
                        + (gifts.size()));
        if (gifts == null || gifts.size() == 0) {
            if (retryCount == 0) {
            }
            if (retryCount < 3) {
                giftStore.loadGifts();
            }
            retryCount++;
        } else {
            if (attached || isShowing()) {
                loadingText.setVisibility(View.GONE);
                giftLayout.setVisibility(View.VISIBLE);
                // categories is static, so every GiftDialog instance shares and overwrites the
                // same page list.
                GiftCategory.categories.clear();
                // 每页8个礼物
                int temp = gifts.size() / 8;
                int j = 0;
                GiftCategory categoryData = new GiftCategory();
                // Fills the open category up to eight gifts; the ninth closes it into the list and
                // starts a new category with the next type.
                for (GiftBean gift : gifts) {
                    if (categoryData.gifts.size() < 8) {
                        categoryData.gifts.add(gift);
                        categoryData.type = j;
                        categoryData.count = temp;
                    } else {
                        GiftCategory.categories.add(categoryData);
                        categoryData = new GiftCategory();
                        categoryData.gifts.add(gift);
                        categoryData.type = ++j;
                        categoryData.count = temp;
                    }
                }
                // The last category, possibly partial, is added only here; the list is non-empty,
                // so at least one category results.
                GiftCategory.categories.add(categoryData);
                // When the window is attached but not showing, the categories change but the pager
                // keeps its old pages.
                if (isShowing()) {
                    setupPager();
                }
            }
        }

    }


    @Override
    public void show() {
        // Each show refreshes the balance through RoomRequest.getMoney and reloads gifts only when
        // the cache is empty.
        getWindow().setWindowAnimations(StyleIds.dialogAnim);
        giftSession.getMoney();
        if (giftStore.getGifts().size() == 0) {
            giftStore.loadGifts();
        }
        super.show();
    }

    /**
     * Parses the balance as a double and shows its whole part, with anything below 1 shown as 0:
     * "12.9" shows 12 and "0.5" shows 0. An empty value or a missing view leaves the text
     * unchanged; non-numeric text throws NumberFormatException.
     */
    public void setCoin(String coinValue) {
        Logger.log("GiftDialog", "CLASS GiftDialogFUNC setCoin(),RUN...");
        if (activity != null) {
            if (!TextUtils.isEmpty(coinValue) && coinText != null) {
                double coin = Double.parseDouble(coinValue);
                if (coin < 1.0) {
                    coin = 0;
                }
                coinText.setText((long) coin + "");
            }

        }
    }


    @Override
    public void dismiss() {
        // Cancels any countdown and clears both selection fields, so the next show starts with
        // nothing selected and no timer.
        getWindow().setWindowAnimations(StyleIds.dialogAnim);
        timer.cancel();
        timerText.setVisibility(View.GONE);
        if (currentPage != null) {
            currentPage.refresh();
        }
        sendButton.setVisibility(View.VISIBLE);
        // 重置selectedGift和lastGift
        selectedGift = null;
        lastGift = null;
        timerRunning = false;
        super.dismiss();
    }

    /**
     * Creates a fresh adapter and page listener on each call and resets the dots to page 0.
     */
    private void setupPager() {
        this.createGridView();
        pageAdapter = new ChatPagerAdapter(pages);
        giftPager.setAdapter(pageAdapter);
        giftPager
                .setOnPageChangeListener(new GiftPageChangeListener(this));
        updatePageIndicator(0);
    }

    /* 由setupPager()调用*/
    private void createGridView() {
        // 用于绑定数据
        Log.d("GiftDialog",
                "CLASS GiftDialog,FUNC createGridView(),GiftPage.giftPageList.size():"
                        + (GiftCategory.categories.size()));
        pages.clear();
        ArrayList<GiftPageLayout> pageTemp = new ArrayList<GiftPageLayout>();
        for (GiftCategory gp : GiftCategory.categories) {
            // With no categories, currentPage keeps its previous value.
            currentPage = new GiftPageLayout(activity);
            currentPage.bindData(gp, giftSelector);
            pageTemp.add(currentPage);
        }
        pages.addAll(pageTemp);

    }

    @Override
    public void onClick(View v) {
        // Recharge works without a selection; the send button acts only when a gift is selected.
        if (v.equals(rechargeButton)) {
            // 跳到充值界面
            LiveSdkManager.getInstance().getRoomCallback().startRecharge();
        } else if (selectedGift != null) {
            if (v.equals(sendButton)) {
                sendButton.clearAnimation();
                onGiftSend(selectedGift);
            }
        }
    }

    /**
     * Reserved events are received on the main thread and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGiftFinished(Reserved event) {
    }

    /**
     * Delivered on the main thread; only a successful, non-empty list is used. The dialog is
     * rebuilt first, then the shared GiftCache contents are replaced with the same gifts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGiftList(GiftList giftList) {
        Logger.log("GiftDialog",
                "CLASS GiftDialogFUNC onEventGiftList(),RUN...");
        if (giftList.isSuccess() && giftList.gifts != null
                && giftList.gifts.size() > 0) {
            setGiftListFinish(giftList.gifts);
            giftStore.getGifts().clear();
            giftStore.getGifts().addAll(giftList.gifts);
        }
    }


    /**
     * Built once and reused, and shown only if it is not already visible. Its positive button
     * starts recharge through RechargeDialogListener.
     */
    public void showNoMoneyDialog() {
        if (noMoneyDialog == null) {
            noMoneyDialog = createConfirmDialog(getContext(),
                    getContext().getString(StringIds.li_recharge),
                    getContext().getString(StringIds.sdk_room_gift_error_no_money),
                    getContext().getString(StringIds.li_recharge),
                    getContext().getString(StringIds.btn_cancel),
                    new RechargeDialogListener(this),
                    null, true);
        }
        if (!noMoneyDialog.isShowing()) {
            noMoneyDialog.show();
        }
    }


    /**
     * Rebuilds all dots on every call; with zero or one page the layout is just emptied. Example:
     * 3 pages and index 1 give the dots other, current, other. Each dot is width by width, with a
     * margin on all sides taken from Application resources.
     */
    void updatePageIndicator(int index) {
        PagerAdapter adapter = giftPager.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            pageIndexLayout.removeAllViews();
            if (count > 1) {
                for (int i = 0; i < count; i++) {
                    ImageView imageView = new ImageView(activity);
                    Application application = LiveSdkManager.getInstance().getApplication();
                    int width = (int) application.getResources()
                            .getDimension(DimenIds.li_face_select_index_width);
                    int margin = (int) application.getResources()
                            .getDimension(
                                    DimenIds.li_face_select_index_margin);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            width, width);
                    params.setMargins(margin, margin, margin, margin);
                    imageView.setLayoutParams(params);
                    if (index == i) {
                        imageView.setBackgroundResource(
                                DrawableIds.li_message_view_face_page_current);
                    } else {
                        imageView.setBackgroundResource(
                                DrawableIds.li_message_view_face_page_other);
                    }
                    pageIndexLayout.addView(imageView, i);
                }
            }
        }
    }

    /**
     * Must be called once the dialog is no longer used, because only here is it unregistered from
     * the event bus; it does not dismiss the dialog.
     */
    public void release() {
        if (pages != null) {
            pages.clear();
        }
        this.currentPage = null;
        selectedGift = null;
        lastGift = null;
        EventBusHelper.getInstance().unregister(this);
    }


    private void showToast(String toast) {
        Toast.makeText(activity, toast, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns null if building throws, after logging the exception; a null title leaves the title
     * unset.
     */
    public static ButtonHolderDialog createConfirmDialog(Context context,
                                                         CharSequence title, CharSequence message,
                                                         CharSequence confirmButton, CharSequence cancelButton,
                                                         DialogInterface.OnClickListener clickListener,
                                                         DialogCancelListener cancelListener, boolean cancelable) {
        try {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);

            if (title != null) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            builder.setPositiveText(confirmButton);
            builder.setNegativeText(cancelButton);
            builder.setOnClickListener(clickListener);
            builder.setCancelListener(cancelListener);
            builder.setCancelable(cancelable);

            return builder.create();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }

    /**
     * Checks in order that a selection exists, that the network is up, and that the balance covers
     * the price. The balance string from LiveSdkManager is parsed as a long: price 100 with coin
     * "100" sends, coin "99" opens the no-money dialog, and an empty coin string also opens it.
     */
    private void onGiftSend(GiftBean gift) {
        Logger.log("GiftDialog",
                "CLASS GiftDialog,FUNC onGiftSend(),RUN...");
        // 判断礼物是否为空
        if (selectedGift == null) {
            showToast(getContext().getString(StringIds.li_please_choose_gift));
            return;
        }
        // 判断是否有网
        if (!KeyboardUtils.isNetworkAvailable(getContext())) {
            if (activity != null) {
                ToastUtils.showToast(activity, StringIds.sdk_network_unreachable,
                        true);
            }
            return;
        }
        // 是否有余额
        if (!TextUtils.isEmpty(LiveSdkManager.getInstance().getCoin()) && selectedGift.price <= Long.parseLong(LiveSdkManager.getInstance().getCoin())) {


            // Type 0 gifts run the countdown: it starts when idle, restarts when a different
            // baseGoodId is sent while it runs, and keeps running when the same gift is sent
            // again.
            if (selectedGift.type == 0) {
                if (timer == null) {
                    Logger.log("GiftDialog",
                            "CLASS GiftDialog,FUNC onGiftSend(),mTimer == null");
                }
                if (!timerRunning) {
                    timer.start();
                    timerRunning = true;

                } else if (timerRunning && !lastGift.baseGoodId.equals(selectedGift.baseGoodId)) {
                    timer.cancel();
                    timer.start();

                }
                timerText.setVisibility(View.VISIBLE);
            }

            // Other types clear timerRunning and hide the countdown text.
            if (selectedGift.type != 0) {
                timerRunning = false;
                timerText.setVisibility(View.GONE);
            }

            // Kept for the next send's baseGoodId comparison.
            lastGift = selectedGift;

            // Sending itself is left to subscribers of this Record event; this method only
            // publishes it.
            EventBusHelper.getInstance().post(new Record(0L, gift, 1));

        } else {
        	//'余额不足' 弹出对话框
            showNoMoneyDialog();
        }
    }

}
