/*
 * Runs request classes against a local JDK HttpServer and reads the models they post on the
 * EventBus. setUp binds the server to a free port, points the app's HTTP config at it through a
 * system property and registers a Catcher. Each test stores a canned JSON body per path, fires one
 * request and waits on the Catcher's queue for the resulting model. It then checks the parsed
 * fields and the method, query and body the server recorded. Paths with no stored answer get
 * status 500 and no body.
 */
package com.eldanex.live.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.sdk.request.MessageRequest;
import com.eldanex.live.sdk.request.RoomRequest;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.model.RewardInfo;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.sdk.bean.EmptyResult;
import com.eldanex.live.sdk.bean.FollowListResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Requests sent by HomeRequest, RoomRequest, MessageRequest and WithdrawRequest, answered by a server on 127.0.0.1 that LiveHttpConfig's setting points
 * every host at; each test reads the model that is posted on the EventBus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class HttpRequestTest {

    private HttpServer server;
    /**
     * Response body per request path; a path missing here gets a 500 with no body.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Per path, the last request seen, as method, raw query and body joined by spaces.
     */
    private final Map<String, String> received = new HashMap<>();
    private final Catcher catcher = new Catcher();

    /**
     * Subscribes to every BaseBean. The blocking queue lets the test thread wait, with a timeout,
     * for models posted from any thread.
     */
    public static class Catcher {
        final BlockingQueue<BaseBean> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onEvent(BaseBean event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 asks the system for a free port, read back below for the property; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                received.put(path, exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " " + read(exchange.getRequestBody()));
                String answer = answers.get(path);
                byte[] body = answer == null ? new byte[0] : answer.getBytes("UTF-8");
                // A length of -1 tells HttpServer no body follows, as for a 500; the write of an
                // empty array then adds nothing.
                exchange.sendResponseHeaders(answer == null ? 500 : 200, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        // host:port of the server just started; tearDown clears it so later tests do not reach a
        // stopped server.
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
        // what LiveApplication does through LiveSdkManager.setHttpConfig
        HttpManager.getInstance().setHttpConfig(new LiveHttpConfig());
        EventBusHelper.getInstance().register(catcher);
    }

    @After
    public void tearDown() {
        // The EventBus instance is shared, so unregistering keeps this instance's queue from
        // collecting events of later tests.
        EventBusHelper.getInstance().unregister(catcher);
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Collects every byte to end of stream before decoding as UTF-8, so multi-byte characters
        // stay whole.
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toString("UTF-8");
    }

    private <T extends BaseBean> T posted(T model) throws InterruptedException {
        // Waits up to 10 seconds. On timeout poll returns null and the identity check fails, as it
        // does when any other event comes first.
        BaseBean event = catcher.events.poll(10, TimeUnit.SECONDS);
        assertTrue("the model itself is posted", event == model);
        return model;
    }

    /** The next model of this type that is posted (the app's start may post others). */
    private <T extends BaseBean> T posted(Class<T> type) throws InterruptedException {
        // Skips events of other types, each poll waiting up to 10 seconds. It throws only after 10
        // seconds pass with no event at all.
        for (BaseBean event; (event = catcher.events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " posted");
    }

    @Test
    public void hotHallListWithBannersAndPaging() throws Exception {
        answers.put("/cgi/hall/get", "{\"code\":0,\"msg\":\"\",\"banner\":["
                + "{\"id\":1,\"url\":\"http://page.example/a\",\"img\":\"i1\",\"name\":\"A\",\"isShow\":1},"
                + "{\"id\":2,\"img\":\"i2\",\"name\":\"hidden\",\"isShow\":0}],"
                + "\"list\":[{\"uid\":5,\"name\":\" \",\"rid\":50,\"online\":12},{\"uid\":6,\"name\":\"Bo\",\"rid\":60}],"
                + "\"page\":{\"curpage\":2,\"totalpage\":3}}");
        // Asks for page 2 of the hot list; the request must go out as a GET with type=hot and
        // page=2 in its query.
        new HomeRequest().fetchHot(2);
        HotListResponse hot = posted(HotListResponse.class);

        assertTrue(hot.isSuccess());
        // The banner with isShow 0 is dropped, leaving one of the two.
        assertEquals(1, hot.banners.size());
        assertEquals("A", hot.banners.get(0).name);
        assertEquals(2, hot.list.size());
        // A blank name is replaced by the uid as text: name " " with uid 5 reads "5".
        assertEquals("5", hot.list.get(0).name);
        assertEquals(12, hot.list.get(0).online);
        assertEquals(60, hot.list.get(1).rid);
        assertEquals(2, hot.page);
        assertEquals(3, hot.pageCount);
        String request = received.get("/cgi/hall/get");
        assertTrue(request, request.startsWith("GET ") && request.contains("type=hot") && request.contains("page=2"));
    }

    @Test
    public void userInfoIsReadFromTheObjectUnderTheUid() throws Exception {
        // The user object sits under a key equal to the requested uid, 9 here, beside code and
        // msg.
        answers.put("/cgi/user/getUserInfo", "{\"code\":0,\"msg\":\"\",\"9\":{\"id\":9,\"nickname\":\"Nina\","
                + "\"description\":\"hi\",\"gender\":1,\"place\":\"Rome\",\"level\":4,\"follow\":2,\"follower\":30,"
                + "\"headImgSmall\":\"s.jpg\",\"headImgMid\":\"m.jpg\",\"headImgBig\":\"b.jpg\"}}");
        new HomeRequest().getUserInfo(9);
        UserInfo2 user = posted(UserInfo2.class);

        assertTrue(user.isSuccess());
        assertEquals(9, user.uid);
        assertEquals("Nina", user.nickname);
        // JSON names differ from the fields: description becomes signature, place becomes
        // location, follower becomes fansCount and headImgBig becomes headImgOrigin.
        assertEquals("hi", user.signature);
        assertEquals("Rome", user.location);
        assertEquals(30, user.fansCount);
        assertEquals(2, user.followCount);
        assertEquals("m.jpg", user.headImgMid);
        assertEquals("b.jpg", user.headImgOrigin);
    }

    @Test
    public void followList() throws Exception {
        answers.put("/cgi/user/followList", "{\"code\":0,\"msg\":\"\",\"list\":["
                + "{\"id\":3,\"name\":\"Ann \",\"level\":2,\"gender\":1,\"head\":\"h.jpg\",\"desc\":\"d\",\"isfollow\":true}]}");
        new RoomRequest().getFollowList(0, 100);
        FollowListResult follows = posted(FollowListResult.class);

        assertTrue(follows.isSuccess());
        assertEquals(1, follows.users.size());
        assertEquals(3, follows.users.get(0).uid);
        // The name is trimmed from "Ann " to "Ann", and gender 1 becomes the text the model holds.
        assertEquals("Ann", follows.users.get(0).name);
        assertEquals("女", follows.users.get(0).gender);
    }

    @Test
    public void withdrawApplyReadsTheRsEnvelope() throws Exception {
        // Here the payload sits under rs rather than at the top level beside code and msg.
        answers.put("/withdraw/apply", "{\"code\":0,\"msg\":\"\",\"rs\":{\"rmb_amt\":\"12.50\",\"nickname\":\"W\",\"headimgurl\":\"w.jpg\"}}");
        new WithdrawRequest().applyWithdraw();
        RewardInfo reward = posted(RewardInfo.class);

        assertTrue(reward.isSuccess());
        assertEquals("12.50", reward.rmbAmount);
        assertEquals("W", reward.nickname);
    }

    @Test
    public void errorEnvelope() throws Exception {
        answers.put("/withdraw/apply", "{\"code\":105,\"msg\":\"bind first\"}");
        new WithdrawRequest().applyWithdraw();
        RewardInfo reward = posted(RewardInfo.class);

        assertFalse(reward.isSuccess());
        // A nonzero code marks failure. code and msg are kept, and the payload fields stay null.
        assertEquals(105, reward.getCode());
        assertEquals("bind first", reward.getMessage());
        assertEquals(null, reward.rmbAmount);
    }

    @Test
    public void tokenError() throws Exception {
        answers.put("/cgi/message/sendMsg", "{\"code\":200300,\"msg\":\"token expired\"}");
        // The last argument, 41, comes back unchanged through getTag on the posted result.
        new MessageRequest().sendMessage("8", "hello there", 41);
        EmptyResult sent = posted(EmptyResult.class);

        assertFalse(sent.isSuccess());
        assertEquals(200300, sent.getErrorCode());
        assertEquals("token expired", sent.getMessage());
        assertEquals(41, sent.getTag());
        String request = received.get("/cgi/message/sendMsg");
        // "null" is the raw query of a request without one. The parameters travel form-encoded in
        // the POST body, with the space in the content sent as +.
        assertTrue(request, request.startsWith("POST null ") && request.contains("content=hello+there"));
    }

    @Test
    public void noAnswerIsPostedAsAnError() throws Exception {
        FollowListResult follows = new FollowListResult();
        // No answer is stored for this path, so the server replies 500 with no body. The very
        // model passed in must be posted, with code -1.
        new BaseRequest().doGet("http://api.example/cgi/user/nothingHere", null, null, follows);
        posted(follows);

        assertFalse(follows.isSuccess());
        assertEquals(-1, follows.getCode());
    }
}
