/*
 * Checks the praise messages' Wire encoding in three ways. A DoLike must produce exact bytes. A
 * like request and a silence notice must survive an encode-decode round trip with their signed
 * values. A login reply with no result field must fail to decode.
 */
package com.eldanex.live.sdk.room.praise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class PraiseMessagesTest {

    @Test
    public void likeGoesThroughItsRequestAndBackUnchanged() throws IOException {
        DoLike like = new DoLike$Builder().color(-65536).num(3).build();
        // color is INT32 (a negative value takes ten bytes), num is SINT32 (zigzag 3 -> 6)
        assertArrayEquals(new byte[] {0x08, (byte) 0x80, (byte) 0x80, (byte) 0xFC, -1, -1, -1, -1, -1, -1, 0x01,
                0x10, 0x06}, DoLike.ADAPTER.encode(like));

        // The request carries the like as its dl field, so the round trip also covers a nested
        // message.
        SCS000010 request = new SCS000010$Builder().dl(like).build();
        SCS000010 back = SCS000010.ADAPTER.decode(SCS000010.ADAPTER.encode(request));
        assertEquals(request, back);
        assertEquals(Integer.valueOf(-65536), back.dl.color);
        assertEquals(Integer.valueOf(3), back.dl.num);
    }

    @Test
    public void silenceBroadcastGoesThroughItsAdapterAndBackUnchanged() throws IOException {
        // managerId is negative, so the round trip shows that a signed 64-bit value comes back
        // intact.
        SSC000015 notice = new SSC000015$Builder().roomId(1001L).managerId(-7L).managerName("admin")
                .playerId(42L).playerName("viewer").times(600).build();
        SSC000015 back = SSC000015.ADAPTER.decode(SSC000015.ADAPTER.encode(notice));
        assertEquals(notice, back);
        assertEquals(Long.valueOf(-7L), back.managerId);
        assertEquals(Long.valueOf(42L), back.playerId);
        assertEquals("viewer", back.playerName);
        assertEquals(Integer.valueOf(600), back.times);
    }

    @Test
    public void loginReplyWithoutItsRequiredResultFailsToBuild() {
        // Zero bytes decode to no fields, and building SSC000000 without its required result
        // throws IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> SSC000000.ADAPTER.decode(new byte[0]));
        // The exception message must name the missing field. It is also given as the assertion
        // message so that it shows on failure.
        assertTrue(e.getMessage(), e.getMessage().contains("result"));
    }
}
