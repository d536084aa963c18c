/*
 * Drives RoomManager the way the room screens do, against RoomServers on this machine: navigate
 * lookup, RLSP login, CMSP and the room proxy. Each subscriber method queues a room event posted
 * on the bus. await() runs the main looper until a matching event shows up and takes it off the
 * queue, so the next await sees the next copy. setUp points the HTTP config and NavigateCmdHandler
 * at the servers and sets up the signed-in viewer before registering. tearDown leaves every room
 * joined through member() and closes its proxy connection before the servers stop.
 */
package com.eldanex.live.sdk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ServerAddress;
import com.eldanex.live.sdk.bean.UserBasic;
import com.eldanex.live.sdk.room.event.RlspLoginEvent;
import com.eldanex.live.sdk.room.event.RoomGoodsInfo;
import com.eldanex.live.sdk.room.event.RoomSeatInfo;
import com.eldanex.live.sdk.room.message.channel.SessionInfo;
import com.eldanex.live.sdk.room.praise.SCS000011;
import com.eldanex.live.sdk.room.praise.SSC000000;
import com.eldanex.live.sdk.room.praise.SSC000013;
import com.eldanex.live.sdk.room.responses.MicState;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.live.sdk.room.responses.UserInfoResponse;
import com.eldanex.live.sdk.room.roomstate.RoomConfigSection;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import standin.room.RoomServers;

/**
 * RoomManager as the room screens call it, against the room server stand-in: navigate, RLSP,
 * CMSP and the room proxy on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomManagerTest {

    private static final int ROOM = 1001;
    private static final long ANCHOR = 3001;
    private static final long VIEWER = 2001;

    private RoomServers servers;
    private final List<RoomManager> managers = new ArrayList<RoomManager>();
    /**
     * A concurrent queue, so subscribers can add while await() iterates it, and taking one event
     * leaves the others for later awaits.
     */
    private final java.util.concurrent.ConcurrentLinkedQueue<Object> events = new java.util.concurrent.ConcurrentLinkedQueue<Object>();

    @Subscribe public void on(RoomUserResponse e) { events.add(e); }
    @Subscribe public void on(MicState e) { events.add(e); }
    @Subscribe public void on(RoomSeatInfo e) { events.add(e); }
    @Subscribe public void on(RoomGoodsInfo e) { events.add(e); }
    @Subscribe public void on(com.eldanex.live.sdk.room.event.RoomEntryInfo e) { events.add(e); }
    @Subscribe public void on(SCS000011 e) { events.add(e); }
    @Subscribe public void on(SSC000013 e) { events.add(e); }
    @Subscribe public void on(SSC000000 e) { events.add(e); }
    @Subscribe public void on(RlspLoginEvent e) { events.add(e); }

    @Before
    public void setUp() throws IOException {
        // What RoomBaseActivity's CoreState.resetAll() clears before a room opens.
        com.eldanex.live.sdk.player.PlayerChannel.getChannel(0).playInfo = null;
        servers = startBelowClientPorts();
        // The anchor starts on mic with channel ids 11 and 12, so a viewer who logs in gets the
        // anchor's MicState.
        servers.putOnMic(ROOM, ANCHOR, 11, 12);
        // The one server setting points the navigate host at this machine.
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + servers.getNavigatePort());
        HttpManager.getInstance().setHttpConfig(new LiveHttpConfig());
        NavigateCmdHandler.navigatePort = servers.getNavigatePort();
        com.orm.SugarContext.init(org.robolectric.RuntimeEnvironment.getApplication());
        com.eldanex.live.sdk.room.im.ChatManager.createInstance();
        LiveSdkManager.getInstance().initUser(VIEWER, "meck-2001", "viewer", "open", "token");
        LiveSdkManager.getInstance().setLoggedIn(true);
        EventBusHelper.getInstance().register(this);
    }

    @After
    public void tearDown() {
        for (RoomManager m : managers) {
            m.leaveRoom();
            m.getRoomProxy().closeConnection();
        }
        // Runs any work still queued on the main looper, such as from the leave and close calls,
        // before the test stops listening and the servers go away.
        shadowOf(Looper.getMainLooper()).idle();
        EventBusHelper.getInstance().unregister(this);
        servers.stop();
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
        com.orm.SugarContext.terminate();
    }

    /**
     * Builds a RoomManager whose room user has this uid and nick, and records it so tearDown
     * cleans it up; it doesn't connect.
     */
    private RoomManager member(long uid, String nick) {
        RoomManager m = new RoomManager();
        UserBasic user = new UserBasic();
        user.uid = uid;
        user.name = nick;
        user.headImg = "meck-" + uid;
        m.setRoomUser(user);
        managers.add(m);
        return m;
    }

    /** A member entering the room as RoomActivity starts it. */
    private RoomManager enter(long uid, String nick) {
        RoomManager m = member(uid, nick);
        m.loginNavigate(ROOM, "");
        return m;
    }

    /** Runs the main looper until an event of the type that passes the check comes; takes it. */
    private <T> T await(Class<T> type, Predicate<T> check) throws InterruptedException {
        // Up to 10 seconds of 20 ms rounds; each round first runs the main looper so events posted
        // through it reach the subscribers.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object e : events) {
                // events.remove(e) must succeed for a match to count, so an event is returned
                // once; two awaits with the same check take two separate events, such as the
                // sender's echo and the other member's copy.
                if (type.isInstance(e) && check.test(type.cast(e)) && events.remove(e)) {
                    return type.cast(e);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The proxy's address as getLogicServer gives it. */
    private void logicServer() {
        RoomProxyHandler2.getInstance();
        ServerAddress address = new ServerAddress();
        address.host = "127.0.0.1";
        address.port = servers.getProxyPort();
        EventBusHelper.getInstance().post(address);
    }

    @Test
    public void aViewerLogsInAndGetsTheUserListAndTheMicState() throws Exception {
        RoomManager viewer = enter(VIEWER, "viewer");

        // flags 0 comes with the accepted login; the kick test expects 11 on the refused one.
        assertEquals(0, await(RoomUserResponse.class, r -> true).flags);
        assertEquals(ANCHOR, await(MicState.class, s -> s.userId == ANCHOR).userId);
        assertTrue(viewer.isConnected());
        long end = System.currentTimeMillis() + 10000;
        // The user list may still be empty after those events, so the looper is run until it fills
        // or 10 seconds pass.
        while (viewer.getUserList().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<UserInfoResponse> users = viewer.getUserList();
        assertEquals(1, users.size());
        // startTime of a UserInfoResponse carries the user's uid, here the viewer's own 2001.
        assertEquals(VIEWER, users.get(0).startTime);
        assertEquals(servers.getCmspPort(), viewer.getCmspPort());
    }

    @Test
    public void aChatLineAGiftAndALikeFromOneMemberReachTheOther() throws Exception {
        RoomManager a = member(VIEWER, "viewer");
        RoomManager b = member(2002, "other");
        // Each member has its own room proxy connection, opened at the app's start.
        b.setmRoomProxyHandler(new RoomProxyHandler2());
        // The proxy address goes out before either login, and each member's proxy login then
        // answers with an SSC000000 whose result is 0, awaited once per member below.
        logicServer();
        a.loginNavigate(ROOM, "");
        assertEquals(0, await(RoomUserResponse.class, r -> true).flags);
        b.loginNavigate(ROOM, "");
        assertEquals(0, await(RoomUserResponse.class, r -> true).flags);
        // both in the room at the room proxy too
        await(SSC000000.class, l -> l.result == 0);
        await(SSC000000.class, l -> l.result == 0);

        // As MessagePanel sends a line: the sender's own echo and the other member's copy.
        a.getProxySender().sendUploadRequest("hello", "viewer", 0, "");
        // Both copies come from the viewer, so the same check matches each, and the chat text
        // arrives in user.signature.
        await(RoomSeatInfo.class, s -> s.userId == VIEWER && "hello".equals(s.user.signature));
        await(RoomSeatInfo.class, s -> s.userId == VIEWER && "hello".equals(s.user.signature));

        // As MessagePanel sends a fly-screen line (to the anchor).
        a.getProxySender().sendCreateRoomRequest("fly", "viewer", ANCHOR);
        // Fly-screen lines come as RoomEntryInfo of type 2 whose parsed detail holds the text,
        // again once as echo and once for the other member.
        for (int i = 0; i < 2; i++) {
            await(com.eldanex.live.sdk.room.event.RoomEntryInfo.class,
                    f -> f.type == 2 && f.userId == VIEWER && "fly".equals(f.parseDetail().user.signature));
        }

        // As RoomBaseActivity sends a gift: target, gift id, its name as a number, count, sender.
        a.getProxySender().sendRoomInfoRequest(ANCHOR, 7, 0, 2, "viewer");
        // The gift id 7 comes back as the price of RoomGoodsInfo and the sender's uid as senderId,
        // once for each member.
        await(RoomGoodsInfo.class, g -> g.senderId == VIEWER && g.price == 7);
        await(RoomGoodsInfo.class, g -> g.senderId == VIEWER && g.price == 7);

        a.getRoomProxy().sendPraise(3);
        // A praise of 3 comes back in the first entry of the SCS000011 list.
        assertEquals(3, (int) await(SCS000011.class, l -> true).dl.get(0).num);
    }

    /** A mic change (302) that comes once the anchor is live and his media registered is passed on. */
    @Test
    public void aMicChangeAfterTheAnchorWentLiveIsPassedOn() throws Exception {
        RoomManager anchor = member(ANCHOR, "anchor");
        java.lang.reflect.Field mode = RoomManager.class.getDeclaredField("directLive");
        mode.setAccessible(true);
        mode.set(anchor, true); // as the navigate reply to a direct-live request sets it
        anchor.directLiveFinished = true; // as the RLSP reply to the direct-live login sets it
        anchor.onReceiveMediaFastRegister(new SessionInfo()); // result 0
        RoomConfigSection change = new RoomConfigSection();
        change.config = new MicState();
        change.config.userId = VIEWER; // another user on mic 0
        change.config.audioChannelId = 21;
        change.config.videoChannelId = 22;
        // The change is handed straight to the manager rather than sent by a server; with both
        // flags set and the media registered, the viewer's MicState is expected on the bus.
        anchor.onReceiveMicStateChange(change);
        assertEquals(22, await(MicState.class, s -> s.userId == VIEWER).videoChannelId);
    }

    @Test
    public void aKickReachesTheOneKickedWhoseNextLoginIsRefused() throws Exception {
        logicServer();
        RoomManager viewer = enter(VIEWER, "viewer");
        assertEquals(0, await(RoomUserResponse.class, r -> true).flags);
        await(SSC000000.class, l -> l.result == 0);

        // The kick names the room, the anchor and the viewer; the viewer must get an SSC000013
        // whose playerId is its own uid.
        servers.kick(ROOM, ANCHOR, VIEWER);

        assertEquals(VIEWER, (long) await(SSC000013.class, k -> true).playerId);
        viewer.leaveRoom();
        // Logging in again after leaving: the server answers with flags 11 and the manager ends up
        // not connected.
        viewer.loginNavigate(ROOM, "");
        assertEquals(11, await(RoomUserResponse.class, r -> true).flags);
        assertFalse(viewer.isConnected());
    }

    /**
     * The servers on ports below the range the system gives to client sockets, so that the
     * restart below can't meet a reconnecting client's own port.
     */
    private static RoomServers startBelowClientPorts() throws java.io.IOException {
        java.util.Random random = new java.util.Random();
        for (int attempt = 0; ; attempt++) {
            // Bases are multiples of 4 from 20000 to 29996, so the four consecutive ports stay at
            // or below 29999; nextInt returning 10, for example, gives ports 20040 to 20043.
            int base = 20000 + random.nextInt(2500) * 4;
            try {
                return new RoomServers(base, base + 1, base + 2, base + 3);
            } catch (java.net.BindException e) {
                // A bind failure picks another random base, and the 21st failure, at attempt 20,
                // is rethrown; other IOExceptions are not retried.
                if (attempt == 20) {
                    throw e;
                }
            }
        }
    }

    @Test
    public void aDroppedConnectionLogsInAgainFiveSecondsLater() throws Exception {
        RoomManager viewer = enter(VIEWER, "viewer");
        assertEquals(0, await(RoomUserResponse.class, r -> true).flags);
        await(RlspLoginEvent.class, e -> true);
        // The ports are kept so the new servers come up on the same ones the manager reconnects
        // to.
        int[] ports = { servers.getNavigatePort(), servers.getRlspPort(), servers.getCmspPort(), servers.getProxyPort() };

        servers.stop();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the manager to notice the dropped connection before the
        // servers come back.
        while (viewer.isConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(viewer.isConnected());
        servers = new RoomServers(ports[0], ports[1], ports[2], ports[3]);
        // Advances the main looper's clock by 5 seconds, which runs the delayed login without a
        // real 5-second wait.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        await(RlspLoginEvent.class, e -> true);
        assertEquals(0, await(RoomUserResponse.class, r -> true).flags);
        assertTrue(viewer.isConnected());
    }
}
