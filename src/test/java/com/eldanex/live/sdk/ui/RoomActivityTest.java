package com.eldanex.live.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.net.tcp.TcpClient;
import com.eldanex.live.lib.net.tcp.TcpListener;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.model.LoginInfo;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.FollowStatusResult;
import com.eldanex.live.sdk.bean.FollowerList;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.NavigateCmdHandler;
import com.eldanex.live.sdk.room.RoomProxyHandler;
import com.eldanex.live.sdk.room.RoomProxyHandler2;
import com.eldanex.live.sdk.room.event.RoomTitleInfo;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.utils.CacheManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.api.ApiServer;
import standin.room.RoomServers;

/**
 * A viewer in a live room, with the room servers and the HTTP API stand-ins on this machine: the
 * user logs in as LoginActivity does, hands the session to LiveSdkManager as MainActivity does,
 * and LiveSdkManager.enterRoom opens RoomActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class RoomActivityTest {

    public static class Logins {
        final BlockingQueue<LoginInfo> infos = new LinkedBlockingQueue<>();

        @Subscribe
        public void onLogin(LoginInfo info) {
            infos.add(info);
        }
    }

    /** One set of servers for the tests; each test has a room of its own. */
    private static RoomServers rooms;
    private static ApiServer api;
    private static int lastRoom = 1000;

    private int room;
    private ActivityController<RoomActivity> controller;
    private LoginInfo anchor;
    private LoginInfo viewer;

    @Before
    public void setUp() throws Exception {
        if (rooms == null) {
            rooms = new RoomServers(0, 0, 0, 0);
            api = new ApiServer(0, "127.0.0.1", rooms.getProxyPort());
            api.start();
            rooms.setGifts(api::giveGift);
        }
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + api.getPort());
        NavigateCmdHandler.navigatePort = rooms.getNavigatePort();
        freshProcess();
        anchor = login("anchor");
        room = ++lastRoom;
        String openId = "viewer" + room; // a viewer of its own, with the coins a new user has
        viewer = login(openId);
        LiveSdkManager.getInstance().initUser(viewer.uid, viewer.meck, viewer.nickname, openId, "token-" + openId);
        LiveSdkManager.getInstance().setWebToken(viewer.webToken);
        CacheManager.getInstance().reload(); // the word lists that LiveApplication loads
        LiveSdkManager.getInstance().setSensitivewordFilter(CacheManager.getSensitiveWordFilter());
        rooms.putOnMic(room, anchor.uid, 11, 12);
    }

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
        // Lets what the connections post on their way out reach the main thread, so that the
        // event bus (one for the process) has nothing pending for the next test.
        for (int i = 0; i < 10; i++) {
            runMainThread(100);
            Thread.sleep(50);
        }
    }

    /**
     * The app's one event bus and room proxy connection as a new process has them, whatever an
     * earlier test left: a bus with no delivery pending for a main thread since reset, the
     * singletons that register at their start on it, and no proxy connection or address.
     */
    static void freshProcess() throws Exception {
        Field bus = EventBusHelper.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(EventBusHelper.getInstance(), null);
        EventBusHelper.getInstance().register(RoomProxyHandler2.getInstance());
        EventBusHelper.getInstance().register(ChatManager.getInstance());
        RoomProxyHandler2.getInstance().closeConnection();
        RoomProxyHandler2.getInstance().serverAddress = null;
    }

    /** Logs in with an open id as LoginActivity does. */
    static LoginInfo login(String openId) throws InterruptedException {
        Logins logins = new Logins();
        EventBusHelper.getInstance().register(logins);
        new HomeRequest().login(openId, "token-" + openId);
        LoginInfo info = logins.infos.poll(10, TimeUnit.SECONDS);
        EventBusHelper.getInstance().unregister(logins);
        assertNotNull("no login answer", info);
        return info;
    }

    /** Enters the anchor's room through LiveSdkManager.enterRoom and waits for the video. */
    private RoomActivity enterRoom() throws Exception {
        final RoomActivity activity = openRoom();
        await("video ready", () -> activity.videoReady);
        return activity;
    }

    /** Opens the anchor's room through LiveSdkManager.enterRoom. */
    private RoomActivity openRoom() {
        RoomParams params = new RoomParams();
        params.roomId = room;
        params.uid = viewer.uid;
        params.anchorId = anchor.uid;
        params.anchorName = "anchor";
        params.anchorHead = "";
        LiveSdkManager.enterRoom(LiveSdkManager.getInstance().getApplication(), params);
        Intent started = shadowOf(LiveSdkManager.getInstance().getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(RoomActivity.class, started).setup();
        return controller.get();
    }

    private static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            runMainThread(100);
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main thread's tasks for the next millis of its clock. The gift banner's count
     * redraws by requeuing itself at once while it rolls, so the tasks that are due are run a
     * bounded number of times rather than until the queue is idle.
     */
    private static void runMainThread(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long until = SystemClock.uptimeMillis() + millis;
        for (int tasks = 0; tasks < 2000; tasks++) {
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > until) {
                break;
            }
            if (next > SystemClock.uptimeMillis()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(next - SystemClock.uptimeMillis()));
            }
            main.runOneTask();
        }
        if (until > SystemClock.uptimeMillis()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
        }
    }

    /** True when a row of the room's chat shows text. */
    private static boolean chatShows(RoomActivity activity, String text) {
        ViewGroup rows = (ViewGroup) activity.findViewById(ViewIds.rv_message_panel);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView line = (TextView) rows.getChildAt(i).findViewById(ViewIds.tv_message);
            if (line.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aViewerReachesVideoReadyWithTheViewerListAndTheChat() throws Exception {
        final RoomActivity activity = enterRoom();

        assertNull(activity.findViewById(ViewIds.room_loading_anchor_head));
        final RecyclerView viewers = (RecyclerView) activity.findViewById(ViewIds.li_listview_users);
        await("the viewer list", () -> viewers.getAdapter() != null && viewers.getAdapter().getItemCount() > 0);
        TextView count = (TextView) activity.findViewById(ViewIds.li_txt_usernum);
        assertEquals(activity.getString(StringIds.sdk_room_usernum, viewers.getAdapter().getItemCount()),
                count.getText().toString());
        assertTrue(chatShows(activity, activity.getString(StringIds.sdk_room_first_system_msg)));
    }

    @Test
    public void aLineSentShowsForAnotherMember() throws Exception {
        final RoomActivity activity = enterRoom();
        Member other = new Member(rooms.getRlspPort(), anchor.uid + 100, room);
        await("the other member's login", () -> other.heard("other")); // the answer names its nick

        ((EditText) activity.findViewById(ViewIds.et_input_message_panel)).setText("hello room");
        activity.findViewById(ViewIds.btn_send_message_panel).performClick();

        await("the line at the other member", () -> other.heard("hello room"));
        await("the line in the sender's chat", () -> chatShows(activity, "hello room"));
        other.close();
    }

    @Test
    public void aFlyScreenLineCrossesTheRoom() throws Exception {
        final RoomActivity activity = enterRoom();
        await("the balance", () -> !LiveSdkManager.getInstance().getCoin().isEmpty()); // 100 a line

        ((ToggleButton) activity.findViewById(ViewIds.tb_messagePanel_fly_msg)).setChecked(true);
        ((EditText) activity.findViewById(ViewIds.et_input_message_panel)).setText("flying line");
        activity.findViewById(ViewIds.btn_send_message_panel).performClick();

        final View rows = activity.findViewById(ViewIds.li_room_fly_view);
        await("the fly-screen row", () -> findText(rows, "flying line") != null);
        assertEquals(900, coins(viewer));
    }

    @Test
    public void aFlyScreenLineWithoutTheCoinsIsRefused() throws Exception {
        final RoomActivity activity = enterRoom();
        await("the balance", () -> "1000".equals(LiveSdkManager.getInstance().getCoin()));
        assertEquals(0, api.giveGift(viewer.uid, anchor.uid, 4672, 91)); // 90 coins left on the server

        ((ToggleButton) activity.findViewById(ViewIds.tb_messagePanel_fly_msg)).setChecked(true);
        ((EditText) activity.findViewById(ViewIds.et_input_message_panel)).setText("unpaid line");
        activity.findViewById(ViewIds.btn_send_message_panel).performClick();

        await("the refusal", () -> "not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(findText(activity.findViewById(ViewIds.li_room_fly_view), "unpaid line"));
        assertEquals(90, coins(viewer));
    }

    /** The user's coins on the API stand-in. */
    private static long coins(LoginInfo user) throws Exception {
        return ApiCalls.post(api.getPort(), "/cgi/user/money", "webToken", user.webToken).getLong("bean");
    }

    @Test
    public void aLineWithASensitiveWordIsNotSent() throws Exception {
        final RoomActivity activity = enterRoom();
        EditText input = (EditText) activity.findViewById(ViewIds.et_input_message_panel);

        input.setText("a badword here");
        activity.findViewById(ViewIds.btn_send_message_panel).performClick();

        assertEquals(activity.getString(StringIds.sdk_room_gift_error_sensitive), ShadowToast.getTextOfLatestToast());
        assertEquals("a badword here", input.getText().toString());
        runMainThread(500);
        assertFalse(chatShows(activity, "badword"));
    }

    /** Lays a view tree out on a phone-sized screen, so that lists make their rows. */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The first view under root (itself included) whose text contains text, or null. */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aGiftSentLowersTheBalanceAndShowsInTheBanner() throws Exception {
        final RoomActivity activity = enterRoom();
        activity.findViewById(1).performClick(); // the bottom bar's gift button
        final GiftDialog dialog = activity.giftDialog;
        final View panel = dialog.getWindow().getDecorView();
        final TextView coins = (TextView) dialog.findViewById(ViewIds.tv_gift_coin);
        await("the balance", () -> "1000".equals(coins.getText().toString()));
        await("the gift list", () -> {
            layOut(panel);
            return findText(panel, "Kiss") != null;
        });

        View item = findText(panel, "Kiss");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        dialog.findViewById(ViewIds.btnSendGift).performClick();

        await("the lowered balance", () -> "990".equals(coins.getText().toString()));
        final View banner = activity.findViewById(ViewIds.gift_show_container);
        await("the gift in the banner", () -> findText(banner, "Kiss") != null);
        // and the server's balance, read again after the gift, agrees
        activity.clearChatHistory();
        await("the balance read again", () -> "990".equals(coins.getText().toString()));
    }

    @Test
    public void aLikeShowsHeartsForTheRoom() throws Exception {
        final RoomActivity activity = enterRoom();
        final PraiseView hearts = (PraiseView) activity.findViewById(ViewIds.praise_view);
        TcpClient proxy = new TcpClient("127.0.0.1", rooms.getProxyPort());
        proxy.connectType = 1;
        proxy.setTcpListener(new TcpListener() {
            @Override
            public void onReceiveData(byte[] data) {
            }
        });
        final Liker other = new Liker(proxy, anchor.uid + 100, room);

        // the other member likes until the viewer, who enters the room proxy on its own, is there
        await("hearts", () -> {
            other.like(3);
            Canvas canvas = new Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888));
            hearts.draw(canvas);
            return shadowOf(canvas).getDescription().contains("li_room_praise_");
        });
        proxy.close();
    }

    /** The answers to the user card's question on opening: is the user followed. */
    public static class FollowStates {
        volatile boolean came;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFollowState(FollowStatusResult state) {
            came = true;
        }
    }

    @Test
    public void theUserCardFollowsTheAnchor() throws Exception {
        final RoomActivity activity = enterRoom();
        FollowStates states = new FollowStates();
        EventBusHelper.getInstance().register(states);
        // the card opens once the anchor's profile is in, from the top bar
        await("the anchor's card", () -> {
            activity.findViewById(ViewIds.li_room_usernum_container).performClick();
            return ShadowDialog.getLatestDialog() instanceof RoomUserInfoDialog2;
        });
        final RoomUserInfoDialog2 card = (RoomUserInfoDialog2) ShadowDialog.getLatestDialog();
        final TextView follow = (TextView) card.findViewById(ViewIds.li_btn_follow);
        // its follow state in first, so that it can't undo the click's
        await("the card's first follow state", () -> states.came);
        runMainThread(100);

        follow.performClick();

        await("the card's follow state", () -> activity.getString(StringIds.sdk_userhome_has_attentioned)
                .equals(follow.getText().toString()));
        // the anchor's fans, as the app asks for another user's
        Fans fans = new Fans();
        EventBusHelper.getInstance().register(fans);
        new RoomRequest().getOtherFollowerList(anchor.uid, 0, 100);
        FollowerList list = fans.lists.poll(10, TimeUnit.SECONDS);
        EventBusHelper.getInstance().unregister(fans);
        assertEquals(1, list.items.size());
        assertEquals(viewer.uid, list.items.get(0).uid);
    }

    public static class Fans {
        final BlockingQueue<FollowerList> lists = new LinkedBlockingQueue<>();

        @Subscribe
        public void onFans(FollowerList list) {
            lists.add(list);
        }
    }

    @Test
    public void aNameTappedInTheChatOpensACardThatFollowsItsUser() throws Exception {
        long otherUid = ApiCalls.post(api.getPort(), "/cgi/login", "openid", "other" + room, "accesstoken", "at")
                .getLong("uid");
        final RoomActivity activity = enterRoom();
        Member other = new Member(rooms.getRlspPort(), otherUid, room);
        await("the other member's login", () -> other.heard("other"));
        other.say("hello from other");
        await("the other member's line", () -> chatShows(activity, "hello from other"));
        FollowStates states = new FollowStates();
        EventBusHelper.getInstance().register(states);

        ViewGroup rows = (ViewGroup) activity.findViewById(ViewIds.rv_message_panel);
        View row = findText(rows, "hello from other");
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(ViewIds.tv_name).performClick();
        final RoomUserInfoDialog2 card = (RoomUserInfoDialog2) ShadowDialog.getLatestDialog();
        // its follow state in first, so that it can't undo the click's
        await("the card's first follow state", () -> states.came);
        runMainThread(100);
        card.findViewById(ViewIds.li_btn_follow).performClick();

        await("the follow in the chat store", () -> ChatManager.getInstance().isFollowing(otherUid));
        other.close();
    }

    @Test
    public void aNavigateServerThatNeverAnswersShowsANoticeWhoseConfirmLeavesTheRoom() throws Exception {
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")); // takes, never answers
        NavigateCmdHandler.navigatePort = silent.getLocalPort();
        final RoomActivity activity = openRoom();

        // the room gives its navigate login 15 s (of the main thread's clock), and the notice is
        // the one of that error, not the one (in a dialog fragment) of the room's 30 s watchdog
        await("the notice", () -> ShadowDialog.getLatestDialog() instanceof ButtonHolderDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.dialogFragment);
        ButtonHolderDialog notice = (ButtonHolderDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(notice.getWindow().getDecorView(),
                activity.getString(StringIds.sdk_room_live_error_timeout)));
        notice.getConfirmButton().performClick();

        await("the room to close", activity::isFinishing);
        silent.close();
    }

    @Test
    public void aKickClosesTheRoomForTheViewerKicked() throws Exception {
        final RoomActivity activity = enterRoom();

        // the anchor kicks (what the HTTP admin operation asks of the room servers), until the
        // viewer, who enters the room proxy on its own, is there to be told
        await("the kick notice", () -> {
            rooms.kick(room, anchor.uid, viewer.uid);
            return activity.dialogFragment != null && activity.dialogFragment.getDialog() != null;
        });
        View notice = activity.dialogFragment.getDialog().getWindow().getDecorView();
        findText(notice, activity.getString(StringIds.btn_ok)).performClick();

        await("the room to close", activity::isFinishing);
    }

    @Test
    public void aChatMuteNoticeLeavesTheViewerInTheRoom() throws Exception {
        final RoomActivity activity = enterRoom();

        RoomTitleInfo mute = new RoomTitleInfo(); // as the room server's notice 327 brings it
        mute.count = 2;
        mute.userId = viewer.uid;
        mute.roomId = room;
        mute.audioChannelId = 1;
        mute.subtitle = new SizedText();
        mute.subtitle.text = "anchor";
        EventBusHelper.getInstance().post(mute);
        await("the mute notice", () -> activity.dialogFragment != null && activity.dialogFragment.getDialog() != null);
        View notice = activity.dialogFragment.getDialog().getWindow().getDecorView();
        findText(notice, activity.getString(StringIds.btn_ok)).performClick();
        runMainThread(100);

        assertFalse(activity.isFinishing());
        assertTrue(activity.roomManager.isConnected());
    }

    @Test
    public void theAnchorLeavingShowsTheFinishedViewWhoseButtonLeavesTheRoom() throws Exception {
        final RoomActivity activity = enterRoom();

        rooms.putOnMic(room, 0, 0, 0); // the anchor is off the mic

        await("the finished view", () -> activity.findViewById(ViewIds.btn_go_home) != null);
        assertEquals("anchor", ((TextView) activity.findViewById(ViewIds.tv_user_name)).getText().toString());
        activity.findViewById(ViewIds.btn_go_home).performClick();
        await("the room to close", activity::isFinishing);
    }

    /** Another member of the room who likes through the room proxy, as RoomProxyHandler2 sends. */
    static final class Liker extends RoomProxyHandler {
        Liker(TcpClient connection, long uid, long roomId) {
            super(connection);
            sendUserRoom(uid, roomId);
        }

        void like(int count) {
            sendDoLike(-65536, count);
        }
    }

    /** Another member of the room on its own RLSP connection (the stand-in's frames, little-endian). */
    static final class Member extends Thread {
        private final Socket socket;
        private final long roomId;
        private final StringBuffer heard = new StringBuffer();

        Member(int port, long uid, long roomId) throws IOException {
            socket = new Socket("127.0.0.1", port);
            this.roomId = roomId;
            byte[] nick = "other".getBytes(StandardCharsets.UTF_16LE);
            ByteBuffer body = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
            body.putShort((short) 139).putLong(0).putLong(0).put(new byte[16]).putLong(uid).putLong(roomId)
                    .put(new byte[32]).putShort((short) 0).putShort((short) 0).putShort((short) (nick.length / 2)).put(nick);
            send(body);
            start();
        }

        /** A line in the room's public chat (a 110 / 1607 room request 321, the sender's name left to the room). */
        void say(String text) throws IOException {
            byte[] line = text.getBytes(StandardCharsets.UTF_16LE);
            ByteBuffer chat = ByteBuffer.allocate(80 + line.length).order(ByteOrder.LITTLE_ENDIAN);
            chat.putShort((short) 321).putShort((short) 0).putLong(0).putLong(roomId).put((byte) 0).put((byte) 0)
                    .putInt(0).putInt(0).putShort((short) 0).put(new byte[32]).putShort((short) (line.length / 2)).put(line);
            ByteBuffer body = ByteBuffer.allocate(32 + chat.position()).order(ByteOrder.LITTLE_ENDIAN);
            body.putShort((short) 110).putLong(0).putLong(0).putInt(1607).putShort((short) chat.position())
                    .put(chat.array(), 0, chat.position());
            send(body);
        }

        private void send(ByteBuffer body) throws IOException {
            int length = body.position();
            ByteBuffer frame = ByteBuffer.allocate(length + 10).order(ByteOrder.LITTLE_ENDIAN);
            frame.put(new byte[] { 3, 2, 1, 6 }).putShort((short) length).put(body.array(), 0, length)
                    .putShort((short) (length + 10)).put(new byte[] { 5, 4 });
            socket.getOutputStream().write(frame.array());
        }

        /** Keeps what the room sends as text: lines come UTF-16LE, at even or odd offsets. */
        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[6];
                    in.readFully(head);
                    byte[] rest = new byte[((head[4] & 0xFF) | (head[5] & 0xFF) << 8) + 4];
                    in.readFully(rest);
                    heard.append(new String(rest, StandardCharsets.UTF_16LE))
                            .append(new String(rest, 1, rest.length - 1, StandardCharsets.UTF_16LE));
                }
            } catch (IOException e) {
                // closed
            }
        }

        boolean heard(String text) {
            return heard.indexOf(text) >= 0;
        }

        void close() throws IOException {
            socket.close();
        }
    }
}
