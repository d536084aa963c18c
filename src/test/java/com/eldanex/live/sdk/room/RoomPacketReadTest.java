/*
 * Builds RLSP packets byte by byte in a little-endian ByteBuffer, reads them with the room's
 * message classes, and checks which field each value lands in. Small helpers append the shared
 * pieces, such as the prefix, the capacity block, length-prefixed text and a user entry, to one
 * buffer. bytes() hands over what has been written and clears the buffer, so the blob tests can
 * build an inner message, take it, and then wrap it in the outer packet with its kind and length.
 */
package com.eldanex.live.sdk.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.room.event.RoomSeatInfo;
import com.eldanex.live.sdk.room.responses.BlobResponse;
import com.eldanex.live.sdk.room.responses.RoomMicStateResponse;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.live.sdk.room.responses.UserListResponse;
import com.eldanex.live.sdk.room.roomstate.GiftArraySection;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * RLSP packets as the servers lay them out (little-endian numbers, UTF-16LE text), read by the
 * room's own message classes the way RlspConnection reads them: the type short, then the
 * message from the same PacketBuffer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomPacketReadTest {

    private final ByteBuffer out = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);

    /**
     * Set by onSeatInfo, and only while the blob test is registered on the bus.
     */
    private RoomSeatInfo seatInfo;

    @Subscribe
    public void onSeatInfo(RoomSeatInfo info) {
        seatInfo = info;
    }

    private byte[] bytes() {
        // Copies up to position, that is the bytes written so far; clear() then resets position to
        // 0 for the next packet.
        byte[] b = Arrays.copyOf(out.array(), out.position());
        out.clear();
        return b;
    }

    private void prefix(long sequence, long sessionKey) {
        out.putLong(sequence).putLong(sessionKey);
    }

    private void capacity(long permission, short vipRole) {
        // 37 bytes: two longs, an int, three bytes, three shorts and 8 zero bytes, with the
        // permission first and the vip role in the first short.
        out.putLong(permission).putLong(0).putInt(7).put((byte) 1).put((byte) 2).put((byte) 3)
                .putShort(vipRole).putShort((short) 0).putShort((short) 0).put(new byte[8]);
    }

    private void text(String s) {
        // The length byte counts characters, not bytes; each character takes 2 bytes in UTF-16LE,
        // so "Bo" writes 2 followed by 4 bytes.
        out.put((byte) s.length()).put(s.getBytes(StandardCharsets.UTF_16LE));
    }

    private void user(long uid, String nick) {
        // The uid sits in the second of three longs, and the readers report it as startTime.
        out.putLong(5).putLong(uid).putLong(0);
        capacity(0, (short) 0);
        text(nick);
    }

    @Test
    public void loginReply140GivesSequenceSessionKeyNickAndResult() throws Exception {
        out.putShort((short) 140);
        prefix(41, 0x1122334455667788L);
        out.putLong(1700000000L);
        // The nick here has a short length, 3, instead of the one-byte length that text() writes.
        out.putLong(9001).putLong(88).putLong(3).putLong(4).putInt(12)
                .putShort((short) 3).put("Ann".getBytes(StandardCharsets.UTF_16LE));
        capacity(0x40000, (short) 6);
        out.putInt(0);
        PacketBuffer in = new PacketBuffer(bytes());

        assertEquals(140, in.readShort());
        RoomUserResponse reply = new RoomUserResponse();
        reply.read(in);

        // The sequence and the session key from prefix() come out as payload.startTime and
        // payload.endTime.
        assertEquals(41, reply.payload.startTime);
        assertEquals(0x1122334455667788L, reply.payload.endTime);
        assertEquals(9001, reply.userInfo.userId);
        assertEquals("Ann", reply.userInfo.nickname);
        assertEquals(0x40000, reply.roomInfo.permission);
        assertEquals(6, reply.roomInfo.vipRoleId);
        assertEquals(0, reply.flags);
    }

    @Test
    public void userList130ReadsEachUserAndTheLastPageFlag() throws Exception {
        out.putShort((short) 130);
        prefix(1, 2);
        // The header before the users: enabled comes out false from the 0 byte, and both total and
        // the number of entries read are 2.
        out.put((byte) 0).put((byte) 2).putInt(2);
        user(1001, "Bo");
        user(1002, "Cy");
        PacketBuffer in = new PacketBuffer(bytes());

        assertEquals(130, in.readShort());
        UserListResponse list = new UserListResponse();
        list.read(in);

        assertFalse(list.enabled);
        assertEquals(2, list.total);
        assertEquals(2, list.users.length);
        assertEquals(1002, list.users[1].startTime);
        assertEquals("Cy", list.users[1].extraInfo.text);
    }

    @Test
    public void publicChatInA1607BlobReachesSubscribersAsRoomSeatInfo() throws Exception {
        out.putShort((short) 323).putShort((short) 0).putLong(88).putLong(1001).putLong(0).putLong(0);
        capacity(0, (short) 0);
        text("Bo");
        text("hello room");
        out.putInt(1001).putInt(0).putShort((short) 0).put(new byte[32]).putShort((short) 2)
                .put("hi".getBytes(StandardCharsets.UTF_16LE));
        // The inner 323 chat message is taken out first so the outer packet can put its length, as
        // a short, before its bytes.
        byte[] chat = bytes();
        out.putShort((short) 110);
        prefix(1, 2);
        // Kind 1607, then the inner length and bytes; blob.data then holds what
        // RoomPacketDispatcher is given.
        out.putInt(1607).putShort((short) chat.length).put(chat);
        PacketBuffer in = new PacketBuffer(bytes());
        assertEquals(110, in.readShort());
        BlobResponse blob = new BlobResponse();
        blob.read(in);
        assertEquals(1607, blob.kind);

        // Registered only around the dispatch, so seatInfo can come from nothing else, and
        // unregistered even if onReceive throws.
        EventBusHelper.getInstance().register(this);
        try {
            new RoomPacketDispatcher().onReceive(blob.data);
        } finally {
            EventBusHelper.getInstance().unregister(this);
        }

        assertNotNull(seatInfo);
        assertEquals(1001, seatInfo.userId);
        // The nick and the chat line come out as first and second, and the trailing short-length
        // text as user.signature.
        assertEquals("Bo", seatInfo.first.text);
        assertEquals("hello room", seatInfo.second.text);
        assertEquals("hi", seatInfo.user.signature);
    }

    @Test
    public void joinIn1608Blob304ReadsTheJoiningUsers() throws Exception {
        out.putShort((short) 304).put((byte) 1);
        user(1003, "Di");
        byte[] join = bytes();
        // No type short before the prefix here: BlobResponse.read starts at the prefix, just as it
        // does after the 110 is read in the test above.
        prefix(1, 2);
        out.putInt(1608).putShort((short) join.length).put(join);
        BlobResponse blob = new BlobResponse();
        blob.read(new PacketBuffer(bytes()));
        assertEquals(1608, blob.kind);

        PacketBuffer in = new PacketBuffer(blob.data);
        assertEquals(304, in.readShort());
        GiftArraySection joined = new GiftArraySection();
        joined.read(in);

        assertEquals(1, joined.count);
        assertEquals(1003, joined.entries[0].startTime);
        assertEquals("Di", joined.entries[0].extraInfo.text);
    }

    @Test
    public void micState250GivesSpeakerAndChannels() throws Exception {
        // Starts at the prefix, as if the 250 type short had already been read, which is how
        // RlspConnection hands on the buffer.
        prefix(1, 2);
        out.put((byte) 1).putShort((short) 0).putLong(1).putLong(0).putLong(9001).putLong(777).putLong(888);
        RoomMicStateResponse mic = new RoomMicStateResponse();
        mic.read(new PacketBuffer(bytes()));

        assertEquals(1, mic.micStates.length);
        assertEquals(9001, mic.micStates[0].userId);
        assertEquals(777, mic.micStates[0].audioChannelId);
        assertEquals(888, mic.micStates[0].videoChannelId);
    }

    @Test
    public void aPacketCutShortThrowsEof() throws Exception {
        prefix(1, 2);
        // The same layout stopped after the first long of the entry, four longs short of a full
        // mic state.
        out.put((byte) 1).putShort((short) 0).putLong(1);
        RoomMicStateResponse mic = new RoomMicStateResponse();
        try {
            // A PacketReader this time; the read must throw EOFException instead of returning a
            // partial state.
            mic.read(new PacketReader(bytes()));
            fail("read past the end");
        } catch (EOFException expected) {
            // the rest of the mic state is missing
        }
    }

    @Test
    public void whatPacketBufferWritesPacketReaderReadsBack() throws Exception {
        byte[] packet = new RoomRequestBuilder().buildRoomInfoPacket(88L, 3, -4, 2, "20:30");
        // 341 is 0x0155, so little-endian gives 0x55 and then 0x01, and the next byte is the low
        // byte of the long 88.
        assertArrayEquals(new byte[] {0x55, 0x01, 88, 0}, Arrays.copyOf(packet, 4));

        PacketReader in = new PacketReader(packet);
        assertEquals(341, in.readShort());
        assertEquals(88L, in.readLong());
        assertEquals(0, in.readByte());
        assertEquals(3, in.readInt());
        assertEquals(-4, in.readInt());
        assertEquals(2, in.readInt());
        // The text length is a short that counts characters, so "20:30" gives 5 and 10 bytes to
        // read.
        byte[] time = new byte[in.readShort() * 2];
        in.readBytes(time, 0, time.length);
        assertEquals("20:30", new String(time, StandardCharsets.UTF_16LE));

        PacketBuffer buffer = new PacketBuffer();
        buffer.write(Short.valueOf((short) 98));
        buffer.write((int) 88L);
        buffer.write(-2L);
        buffer.write((byte) 5);
        in = new PacketReader(buffer.toByteArray());
        // 2 + 4 + 8 + 1 bytes: each write overload writes its type's width, and the cast to int
        // picks the 4-byte form for 88L.
        assertEquals(15, buffer.toByteArray().length);
        assertEquals(98, in.readShort());
        assertEquals(88, in.readInt());
        assertEquals(-2L, in.readLong());
        assertEquals(5, in.readByte());
    }
}
