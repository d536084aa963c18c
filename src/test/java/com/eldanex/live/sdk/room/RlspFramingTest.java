/*
 * Opens a BaseTcpConnection subclass to the RLSP server in RoomServers, sends one hand-built
 * viewer login and checks the bodies that come back, then checks how the connection reports its
 * end. Connection puts each received body and each end, as a string, on one queue in arrival
 * order, and next() takes them one at a time. Because of that, the assertions also fix the order:
 * login reply, then mic state, then the disconnect.
 */
package com.eldanex.live.sdk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.lib.net.tcp.TcpConnection;
import com.eldanex.live.lib.util.PacketBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.room.RoomServers;

/**
 * RLSP frames made and cut by BaseTcpConnection on a TcpConnection (as RlspConnection opens it)
 * against the room server stand-in, and the connection's end as its listener names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RlspFramingTest {

    private RoomServers servers;

    /**
     * Holds byte[] bodies and the strings "disconnected" or "connect error", in the order the
     * callbacks ran.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<Object>();

    /** BaseTcpConnection as RlspConnection uses it; each whole body and each end is kept. */
    private class Connection extends BaseTcpConnection {
        @Override
        protected void onPacket(byte[] body) {
            events.add(body);
        }

        @Override
        public void onDisconnected(int code, String reason) {
            events.add("disconnected");
        }

        @Override
        public void onConnectError(int code, String reason) {
            events.add("connect error");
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

    private Object next() throws InterruptedException {
        Object event = events.poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing came", event);
        return event;
    }

    /** The type and the header's session key of a body. */
    private static long[] typeAndSessionKey(byte[] body) throws EOFException {
        // Bodies read here start with a type short and two longs; the first long is skipped and
        // the second is returned as the session key.
        PacketReader in = new PacketReader(body);
        short type = in.readShort();
        in.readLong();
        return new long[] { type, in.readLong() };
    }

    @Test
    public void aLoginGoesOutInOneFrameAndItsRepliesComeBackWhole() throws Exception {
        Connection connection = new Connection();
        connection.initSocket("127.0.0.1", servers.getRlspPort());
        // A viewer login (139) with an empty key, token and nick.
        PacketBuffer login = new PacketBuffer();
        login.writeShort(139);
        // The same two-long prefix the replies carry, here 1 and then a session key of 0; the
        // reply's key is asserted to differ from 0.
        login.writeLong(1);
        login.writeLong(0);
        login.write(new byte[16], 0, 16);
        login.writeLong(2001);
        login.writeLong(1001);
        login.write(new byte[32], 0, 32);
        login.writeShort(0);
        login.writeShort(0);
        login.writeShort(0);

        connection.sendPacket(login);

        long[] reply = typeAndSessionKey((byte[]) next());
        assertEquals(140, reply[0]);
        assertNotEquals(0, reply[1]);
        long[] micState = typeAndSessionKey((byte[]) next());
        assertEquals(250, micState[0]);
        // The mic state that follows the login reply must carry the session key that reply handed
        // out.
        assertEquals(reply[1], micState[1]);

        // The test expects stopping the servers to reach the connection as onDisconnected.
        servers.stop();
        assertEquals("disconnected", next());
    }

    @Test
    public void aServerThatIsNotThereIsAConnectError() throws Exception {
        int port;
        // A port bound and released at once, so nothing should be listening on it when the
        // connection tries it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Connection connection = new Connection();
        connection.initSocket("127.0.0.1", port);

        assertEquals("connect error", next());
        connection.closeSocket();
    }
}
