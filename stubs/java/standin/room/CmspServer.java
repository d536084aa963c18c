package standin.room;

import com.eldanex.live.sdk.room.udp.AesCipher;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the CMSP server (media control, UDP): registers a user for a room's media with a
 * session key, answers keep-alives for known sessions, and takes an anchor's upload request as
 * the room's mic state. No media passes.
 * <p>
 * Datagrams: an RTP-like header (12 bytes, 4 per CSRC, and 4 + the extension length when X is
 * set; sequence little-endian), then the command. The app sends payload type 0x67 with P set: the
 * command AES/ECB-encrypted (the app's key, udp/AesCipher), zero-filled to 16 bytes, then one byte
 * telling how many zeros were added. Replies go the way the app's receive path reads them: payload
 * type 0x67 with P and X set and the AES of a whole inner packet (12-byte header, payload type
 * 0x67, then the command, zero-filled to 16 bytes). Numbers in commands are little-endian.
 */
final class CmspServer {

	private static final int PT = 0x67;

	private final DatagramSocket socket;
	private final Rooms rooms;
	private final RlspServer rlsp;
	private final Random random = new Random();
	private final Cipher encrypt;
	private final Cipher decrypt;
	/** The register session keys by uid, with the room each is for. */
	private final Map<Long, long[]> sessions = new HashMap<Long, long[]>();
	private short sequence;

	CmspServer(int port, Rooms rooms, RlspServer rlsp) throws IOException {
		this.rooms = rooms;
		this.rlsp = rlsp;
		try {
			SecretKeySpec key = new SecretKeySpec(AesCipher.key, "AES");
			encrypt = Cipher.getInstance("AES/ECB/NoPadding");
			encrypt.init(Cipher.ENCRYPT_MODE, key);
			decrypt = Cipher.getInstance("AES/ECB/NoPadding");
			decrypt.init(Cipher.DECRYPT_MODE, key);
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		socket = new DatagramSocket(new InetSocketAddress(RoomServers.HOST, port));
		Thread receive = new Thread(this::receiveLoop, "cmsp");
		receive.setDaemon(true);
		receive.start();
	}

	int port() {
		return socket.getLocalPort();
	}

	void stop() {
		socket.close();
	}

	private void receiveLoop() {
		byte[] buffer = new byte[2048];
		while (!socket.isClosed()) {
			try {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				byte[] command = open(Arrays.copyOf(packet.getData(), packet.getLength()));
				byte[] reply = command == null ? null : answer(Packet.reader(command));
				if (reply != null) {
					send(reply, packet.getSocketAddress());
				}
			} catch (IOException | GeneralSecurityException | BufferUnderflowException e) {
				// a closed socket ends the loop; a bad datagram is dropped
			}
		}
	}

	/** The command that a datagram carries, or null. */
	private byte[] open(byte[] d) throws GeneralSecurityException {
		if (d.length < 12) {
			return null;
		}
		int header = 12 + 4 * (d[0] & 0x0F);
		if ((d[0] & 0x10) != 0 && d.length >= header + 4) {
			header += 4 + Packet.le16(d, header + 2);
		}
		if (d.length <= header) {
			return null;
		}
		byte[] payload = Arrays.copyOfRange(d, header, d.length);
		if ((d[1] & 0x7F) != PT || (d[0] & 0x20) == 0) {
			return payload;
		}
		int added = payload[payload.length - 1] & 0xFF;
		byte[] clear = decrypt.doFinal(payload, 0, payload.length - 1);
		return added > clear.length ? null : Arrays.copyOf(clear, clear.length - added);
	}

	private byte[] answer(ByteBuffer in) {
		switch (in.getShort()) {
		case 103:
			return register(in);
		case 98:
			return keepAlive(in);
		case 91:
			return uploadMedia(in);
		default:
			return null;
		}
	}

	/**
	 * 103: packId, room id, uid, ... answered with 104: SessionInfo with the packId first (the app
	 * logs it as such) and the session key last (the app keeps videoChannelId as its key).
	 */
	private byte[] register(ByteBuffer in) {
		long packId = in.getLong();
		long roomId = in.getInt();
		long uid = in.getLong();
		long key = 0;
		if (uid > 0) {
			long[] session = sessions.get(uid);
			if (session != null && session[0] == roomId) {
				key = session[1];
			} else {
				do {
					key = random.nextLong() & Long.MAX_VALUE;
				} while (key == 0);
				sessions.put(uid, new long[] { roomId, key });
			}
		}
		return new Packet().s(104).l(packId).i(0).l(0).l(key).b(key == 0 ? 1 : 0).bytes();
	}

	/** 98 with a registered session is echoed as AliveResponse; any other gets no answer. */
	private byte[] keepAlive(ByteBuffer in) {
		int roomId = in.getInt();
		long uid = in.getLong();
		long key = in.getLong();
		long audio = in.getLong();
		long video = in.getLong();
		if (!registered(uid, key)) {
			return null;
		}
		return new Packet().s(98).i(roomId).l(uid).l(key).l(audio).l(video).bytes();
	}

	/** 91: the anchor's channels become the state of mic 0, told to the room; answered with 92. */
	private byte[] uploadMedia(ByteBuffer in) {
		in.getLong();
		in.getInt();
		long key = in.getLong();
		long uid = in.getLong();
		long roomId = in.getLong();
		in.get();
		long audio = in.getLong();
		long video = in.getLong();
		boolean ok = registered(uid, key);
		if (ok) {
			synchronized (rooms) {
				Rooms.Room room = rooms.room(roomId);
				room.putOnMic(uid, audio, video);
				rlsp.micChanged(room);
			}
		}
		return new Packet().s(92).l(uid).i(0).l(key).l(audio).l(video).b(0).l(audio).l(video).b(ok ? 0 : 1)
				.bytes();
	}

	private boolean registered(long uid, long key) {
		long[] session = sessions.get(uid);
		return session != null && session[1] == key;
	}

	private void send(byte[] command, SocketAddress to) throws IOException, GeneralSecurityException {
		byte[] inner = new byte[(12 + command.length + 15) / 16 * 16];
		inner[0] = (byte) 0x80;
		inner[1] = PT;
		System.arraycopy(command, 0, inner, 12, command.length);
		byte[] sealed = encrypt.doFinal(inner);
		byte[] datagram = new byte[16 + sealed.length];
		datagram[0] = (byte) (0x80 | 0x20 | 0x10);
		datagram[1] = PT;
		sequence++;
		datagram[2] = (byte) sequence;
		datagram[3] = (byte) (sequence >> 8);
		System.arraycopy(sealed, 0, datagram, 16, sealed.length);
		socket.send(new DatagramPacket(datagram, datagram.length, to));
	}
}
