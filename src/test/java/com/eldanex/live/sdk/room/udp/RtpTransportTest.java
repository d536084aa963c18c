/*
 * Sends one hand-built payload through RtpTransport to a loopback DatagramSocket and checks the
 * datagram that arrives. The received bytes are split into the 16-byte header, the encrypted
 * middle and the trailing count byte. The middle is decrypted with AesCipher and read back with
 * PacketReader. The transport is started before sending. It is stopped, and the socket closed, in
 * finally, so a failed receive leaves neither open.
 */
package com.eldanex.live.sdk.room.udp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.lib.util.PacketBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * A CMSP keep-alive as MediaCmdHandler builds it, sent by RtpTransport to a socket on this
 * machine: a 16-byte RTP header, the payload AES/ECB-encrypted in whole blocks, and one byte
 * counting the zero bytes added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtpTransportTest {

    @Test
    public void cmspDatagramReadsBackToItsPayload() throws Exception {
        PacketBuffer writer = new PacketBuffer();
        // (int) 88L selects the int overload, so this value takes four bytes, not eight.
        writer.write(Short.valueOf((short) 98));
        writer.write((int) 88L);
        writer.write(9001L);
        writer.write(5L);
        writer.write(777L);
        writer.write(888L);
        byte[] payload = writer.toByteArray();
        // One short, one int and four longs: 2 + 4 + 4 × 8 = 38 bytes.
        assertEquals(38, payload.length);

        // Port 0 lets the system pick a free loopback port, which is read back with getLocalPort.
        // The five-second timeout makes receive throw instead of hang.
        DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        RtpTransport transport = new RtpTransport();
        transport.start();
        byte[] datagram;
        try {
            transport.send(payload, "127.0.0.1", server.getLocalPort(), true, true);
            // The 1600-byte buffer is larger than the datagram, so getLength gives its real size
            // and copyOf trims the rest.
            DatagramPacket packet = new DatagramPacket(new byte[1600], 1600);
            server.receive(packet);
            datagram = Arrays.copyOf(packet.getData(), packet.getLength());
        } finally {
            transport.stop();
            server.close();
        }

        // 38 bytes are padded to the next multiple of the 16-byte block, which is 48, so 16 header
        // + 48 + 1 count byte = 65.
        assertEquals(16 + 48 + 1, datagram.length);
        assertEquals((byte) 0xF0, datagram[0]);
        assertEquals(0x67, datagram[1]);
        assertEquals(0, ByteArrayUtils.readShort(datagram, 14));
        // The last byte counts the padding: 48 − 38 = 10.
        assertEquals(48 - 38, datagram[datagram.length - 1]);

        // The encrypted part spans bytes 16 to 63, after the header and before the count byte.
        byte[] plain = AesCipher.decrypt(Arrays.copyOfRange(datagram, 16, 16 + 48));
        assertArrayEquals(payload, Arrays.copyOf(plain, 38));
        // The ten padding bytes decrypt to zeros.
        assertArrayEquals(new byte[10], Arrays.copyOfRange(plain, 38, 48));
        // The first three values read back in the order they were written, so PacketBuffer and
        // PacketReader agree on the layout.
        PacketReader in = new PacketReader(plain);
        assertEquals(98, in.readShort());
        assertEquals(88, in.readInt());
        assertEquals(9001L, in.readLong());
    }
}
