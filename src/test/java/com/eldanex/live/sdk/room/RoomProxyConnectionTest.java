package com.eldanex.live.sdk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.eldanex.live.lib.net.tcp.TcpClient;
import com.eldanex.live.lib.net.tcp.TcpListener;
import com.eldanex.live.sdk.room.praise.SCS000011;
import com.eldanex.live.sdk.room.praise.SSC000000;
import com.eldanex.live.sdk.room.praise.SSC000013;
import com.squareup.wire.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.room.RoomServers;

/**
 * The room proxy connection as RoomProxyHandler2 builds it (a TcpClient, RoomProxyHandler sending
 * on it, RoomMessageDecoder reading what comes back) against the room server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomProxyConnectionTest {

    /**
     * Room id used by every login in both tests and by the kick.
     */
    private static final long ROOM = 1001;

    private RoomServers servers;

    /** One member's connection: what it sends and the messages it got. */
    private class Member implements TcpListener {
        final TcpClient client;
        final RoomProxyHandler sender;
        /**
         * A blocking queue lets next wait up to ten seconds for a message that arrives through the
         * listener callback.
         */
        final BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();

        Member() {
            client = new TcpClient("127.0.0.1", servers.getProxyPort());
            client.keepAlive = true;
            client.connectType = 1;
            // The member listens before its handler is built, so every frame the client hands over
            // lands in received.
            client.setTcpListener(this);
            sender = new RoomProxyHandler(client);
        }

        @Override
        public void onReceiveData(byte[] data) {
            try {
                // A new decoder is used per frame, and an IOException is rethrown as an unchecked
                // AssertionError because onReceiveData cannot declare it.
                received.add(new RoomMessageDecoder().decode(data));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        <M> M next(Class<M> type) throws InterruptedException {
            // A null after ten seconds fails with the expected type's name. A message of another
            // type fails in cast with ClassCastException.
            Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("nothing came for " + type.getSimpleName(), m);
            return type.cast(m);
        }
    }

    @Before
    public void startServers() throws IOException {
        servers = new RoomServers(0, 0, 0, 0);
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    @Test
    public void aLikeFromOneMemberReachesTheOther() throws Exception {
        Member a = new Member();
        Member b = new Member();
        // Result 0 is the successful entry. b logs in only after a has been answered.
        a.sender.sendUserRoom(2001, ROOM);
        assertEquals(0, (int) a.next(SSC000000.class).result);
        b.sender.sendUserRoom(2002, ROOM);
        assertEquals(0, (int) b.next(SSC000000.class).result);

        // a likes with color -65536 and count 3. b must get an SCS000011 whose first dl entry
        // carries the same two values.
        a.sender.sendDoLike(-65536, 3);

        SCS000011 likes = b.next(SCS000011.class);
        assertEquals(3, (int) likes.dl.get(0).num);
        assertEquals(-65536, (int) likes.dl.get(0).color);
        // Nothing comes back to the sender within 200 ms, so the like goes to the other member and
        // is not echoed to a.
        assertNull(a.received.poll(200, TimeUnit.MILLISECONDS));
        a.client.close();
        b.client.close();
    }

    @Test
    public void aKickReachesTheOneKickedWhoIsThenRefusedEntry() throws Exception {
        Member viewer = new Member();
        viewer.sender.sendUserRoom(2002, ROOM);
        assertEquals(0, (int) viewer.next(SSC000000.class).result);

        // Triggered from the server side with ROOM, 2001 and 2002. The viewer logged in as 2002 is
        // the one who gets SSC000013.
        servers.kick(ROOM, 2001, 2002);

        assertEquals(2002, (long) viewer.next(SSC000013.class).playerId);
        viewer.sender.sendUserRoom(2002, ROOM);
        // The same login that first got 0 is now answered with -1, so the kicked player is kept
        // out of the room.
        assertEquals(-1, (int) viewer.next(SSC000000.class).result);
        viewer.client.close();
    }
}
