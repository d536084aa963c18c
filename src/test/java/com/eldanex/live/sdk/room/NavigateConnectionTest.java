/*
 * Sends one room live data request to the navigate server in RoomServers through a SocketClient
 * and decodes the reply with NavigatePackReader. request() builds the frame the same way the
 * reader parses it: an opening byte, the head and body lengths as big-endian ints, the encoded
 * head and body, then a closing byte. The reply can come in several chunks, so each chunk is fed
 * to the reader and also appended to a copy of the whole reply. That copy is then cut in half to
 * show a reader keeps a partial frame until the rest arrives.
 */
package com.eldanex.live.sdk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.eldanex.live.lib.net.socket.SocketClient;
import com.eldanex.live.lib.net.tcp.TcpListener;
import com.eldanex.live.sdk.room.navigate.CSHead$Builder;
import com.eldanex.live.sdk.room.navigate.Head;
import com.eldanex.live.sdk.room.navigate.Head$Builder;
import com.eldanex.live.sdk.room.navigate.req_body;
import com.eldanex.live.sdk.room.navigate.req_body$Builder;
import com.eldanex.live.sdk.room.navigate.req_get_room_live_data$Builder;
import com.eldanex.live.sdk.room.navigate.room_live_data;
import com.eldanex.live.sdk.room.navigate.rsp_body;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.room.RoomServers;

/**
 * The navigate reply, read off a SocketClient (as NavigateCmdHandler opens it) by
 * NavigatePackReader: frame '(' , big-endian head and body lengths, head, body, ')'.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigateConnectionTest {

    private RoomServers servers;

    @Before
    public void startServers() throws IOException {
        // Zero for all four ports; the ports in use are read back through the getters.
        servers = new RoomServers(0, 0, 0, 0);
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** A room live data request (cmd 1) for roomId, framed as NavigatePackWriter frames it. */
    private static byte[] request(long roomId) {
        // Head type 1 with a CS head for uid 2001 and command 6; the reply's cmd is later asserted
        // to match the body's cmd 1.
        byte[] head = Head.ADAPTER.encode(new Head$Builder().uint32_head_type(1)
                .msg_cs_head(new CSHead$Builder().uint64_uid(2001L).uint32_command(6).build()).build());
        byte[] body = req_body.ADAPTER.encode(new req_body$Builder().uint32_cmd(1)
                .msg_get_room_live_data(new req_get_room_live_data$Builder()
                        .int64_room_id_list(Collections.singletonList(roomId)).build())
                .build());
        // Ten bytes of framing around head and body: the '(' byte 40, two 4-byte lengths and the
        // ')' byte 41, with ByteBuffer writing the ints big-endian by default. A 20-byte head and
        // a 12-byte body make a 42-byte frame.
        return ByteBuffer.allocate(10 + head.length + body.length).put((byte) 40).putInt(head.length)
                .putInt(body.length).put(head).put(body).put((byte) 41).array();
    }

    @Test
    public void theRoomsLiveDataComesBackForTheRoomAsked() throws Exception {
        final ByteArrayOutputStream reply = new ByteArrayOutputStream();
        final BlockingQueue<byte[]> chunks = new LinkedBlockingQueue<byte[]>();
        SocketClient client = new SocketClient("127.0.0.1", servers.getNavigatePort());
        client.sendImmediately = true;
        client.setTcpListener(new TcpListener() {
            @Override
            public void onReceiveData(byte[] data) {
                chunks.add(data);
            }
        });
        client.connectType = 1;

        client.send(request(1001));

        NavigatePackReader reader = new NavigatePackReader();
        rsp_body body = null;
        // readPacket returns null until a whole frame is in, so the loop keeps feeding chunks,
        // each wait capped at 10 seconds.
        while (body == null) {
            byte[] chunk = chunks.poll(10, TimeUnit.SECONDS);
            assertNotNull("no navigate reply", chunk);
            reply.write(chunk);
            body = reader.readPacket(chunk);
        }
        assertEquals(1, (int) body.uint32_cmd);
        // The first room in the reply must be the one asked for, and its first RLSP address must
        // carry the port the RLSP server listens on.
        room_live_data room = body.msg_get_room_live_data.o_room_data_list.get(0);
        assertEquals(1001, (long) room.int64_room_id);
        assertEquals(servers.getRlspPort(), (int) room.o_rlsp_addr_list.get(0).uint32_port);
        client.close();

        // The same frame cut in two halves reads only once the second half is in.
        byte[] frame = reply.toByteArray();
        NavigatePackReader again = new NavigatePackReader();
        // A fresh reader, so nothing is left over from the first read; half the frame yields null,
        // and the second half completes a body equal to the one read over the socket.
        assertNull(again.readPacket(Arrays.copyOf(frame, frame.length / 2)));
        assertEquals(body, again.readPacket(Arrays.copyOfRange(frame, frame.length / 2, frame.length)));
    }
}
