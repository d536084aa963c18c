package standin.room;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the RLSP server (room logic, TCP): logs members into a room with a session key,
 * gives the room's user list and mic state, tells the members who comes and goes, and relays
 * public chat, fly-screen and gift lines to the room.
 * <p>
 * Frame in both directions: 03 02, 01 06, short body length, body, short check (= body length +
 * 10), 05 04. Body: short type, long sequence, long session key, then the type's fields. Numbers
 * are little-endian, text UTF-16LE (see Packet).
 */
final class RlspServer extends TcpService<RlspServer.Member> {

	/** Login refused: the user was kicked from the room (the app's "in the blacklist"). */
	static final int LOGIN_KICKED = 11;
	/** Sent to the older connection when a user logs into the same room again: "repeat login". */
	static final int FORCED_OUT_REPEAT_LOGIN = 14;

	private static final byte[] HEAD = { 3, 2, 1, 6 };
	private static final byte[] TAIL = { 5, 4 };
	/** What a fly-screen line costs, as MessagePanel's hint says. */
	static final int FLY_SCREEN_COINS = 100;
	/** Users per page of the user list, as many as the app reads. */
	private static final int PAGE = 10;

	private final Rooms rooms;
	private final Random random = new Random();
	volatile RoomServers.Gifts gifts;

	static final class Member {
		final Conn<Member> conn;
		final long uid;
		final Rooms.Room room;
		final String nick;
		final long sessionKey;
		final long joined = System.currentTimeMillis() / 1000;
		/** Logged in for direct live (141): leaving the room ends the anchor's mic. */
		final boolean anchor;
		long sequence;

		Member(Conn<Member> conn, long uid, Rooms.Room room, String nick, long sessionKey, boolean anchor) {
			this.conn = conn;
			this.uid = uid;
			this.room = room;
			this.nick = nick;
			this.sessionKey = sessionKey;
			this.anchor = anchor;
		}
	}

	RlspServer(int port, Rooms rooms) throws IOException {
		super("rlsp", port);
		this.rooms = rooms;
	}

	@Override
	void received(Conn<Member> c) {
		while (c.length >= 6) {
			int bodyLength = Packet.le16(c.buf, 4);
			int frameLength = bodyLength + 10;
			if (c.length < frameLength) {
				return;
			}
			byte[] frame = c.take(frameLength);
			if (Packet.le16(frame, 6 + bodyLength) == frameLength) {
				byte[] body = new byte[bodyLength];
				System.arraycopy(frame, 6, body, 0, bodyLength);
				try {
					packet(c, Packet.reader(body));
				} catch (BufferUnderflowException e) {
					// a short packet is dropped
				}
			}
		}
	}

	@Override
	void closed(Conn<Member> c) {
		leave(c, false);
	}

	private void packet(Conn<Member> c, ByteBuffer in) {
		int type = in.getShort();
		long sequence = in.getLong();
		in.getLong(); // session key
		// A gift or fly-screen line is paid before the rooms are locked: the payer locks its own
		// store first.
		boolean unpaid = type == 110 && !pay(c.state, in.duplicate().order(in.order()));
		synchronized (rooms) {
			Member m = c.state;
			switch (type) {
			case 139:
			case 141:
				login(c, type, sequence, in);
				break;
			case 103:
				if (m != null) {
					send(m, 104, new byte[0]);
				}
				break;
			case 105:
				leave(c, true);
				break;
			case 111:
				if (m != null) {
					userList(m, in.getInt());
				}
				break;
			case 110:
				if (m != null) {
					int kind = in.getInt();
					byte[] data = Packet.bytes(in, in.getShort() & 0xFFFF);
					if (kind == 1607) {
						roomRequest(m, Packet.reader(data), unpaid);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/** 139 (viewer) and 141 (direct live), answered with 140 and 142. */
	private void login(Conn<Member> c, int type, long sequence, ByteBuffer in) {
		in.position(in.position() + 16);
		long uid = in.getLong();
		long roomId = in.getLong();
		in.position(in.position() + 32); // device id
		Packet.bytes(in, in.getShort()); // the user's key
		Packet.bytes(in, in.getShort()); // the room password
		String nick = Packet.text(in, in.getShort());

		leave(c, false);
		Rooms.Room room = rooms.room(roomId);
		long now = System.currentTimeMillis() / 1000;
		if (room.kicked.contains(uid)) {
			Packet refused = new Packet().s(type + 1).l(sequence + 1).l(0);
			loginReply(refused, uid, room, nick, now, LOGIN_KICKED);
			c.send(frame(refused.bytes()));
			return;
		}
		Member old = room.members.remove(uid);
		if (old != null) {
			send(old, 116, new Packet().i(FORCED_OUT_REPEAT_LOGIN).bytes());
			old.conn.state = null;
		}
		long key;
		do {
			key = random.nextLong() & Long.MAX_VALUE;
		} while (key == 0);
		Member m = new Member(c, uid, room, nick, key, type == 141);
		m.sequence = sequence + 1;
		c.state = m;
		room.members.put(uid, m);

		Packet reply = new Packet();
		loginReply(reply, uid, room, nick, now, 0);
		send(m, type + 1, reply.bytes());
		for (Member other : room.members.values()) {
			if (other != m) {
				send(other, 110, blob(1608, userInfo(new Packet().s(304).b(1), m)));
			}
		}
		// A direct-live anchor is told mic 0 only once his upload (CMSP 91) has put his own
		// channels on it: the app applies any mic state that comes after its CMSP register.
		if (!m.anchor) {
			send(m, 250, micState(room));
		}
	}

	/** RoomUserResponse after its header: time, RoomInfo, UserCapacityInfo, flags. */
	private static void loginReply(Packet p, long uid, Rooms.Room room, String nick, long now, int flags) {
		p.l(now).l(uid).l(room.id).l(room.videoChannel).l(now).i(0).text16(nick).capacity().i(flags);
	}

	/** Logout (105) or a lost connection. Only a logout takes a direct-live anchor off the mic. */
	private void leave(Conn<Member> c, boolean logout) {
		synchronized (rooms) {
			Member m = c.state;
			if (m == null) {
				return;
			}
			c.state = null;
			Rooms.Room room = m.room;
			if (room.members.get(m.uid) != m) {
				return;
			}
			room.members.remove(m.uid);
			for (Member other : room.members.values()) {
				send(other, 110, blob(1608, new Packet().s(301).b(1).l(m.uid).bytes()));
			}
			if (logout && m.anchor && room.micUser == m.uid) {
				room.clearMic();
				micChanged(room);
			}
		}
	}

	/** 111: the page of the user list that starts at offset; the next request carries total. */
	private void userList(Member m, int offset) {
		List<Member> all = new ArrayList<Member>(m.room.members.values());
		int from = Math.max(0, Math.min(offset, all.size()));
		int count = Math.min(PAGE, all.size() - from);
		Packet p = new Packet().b(from + count >= all.size() ? 1 : 0).b(count).i(from + count);
		for (int i = from; i < from + count; i++) {
			userInfo(p, all.get(i));
		}
		send(m, 130, p.bytes());
	}

	/** UserInfoResponse: room id, user id, time in, UserCapacityInfo, nick. */
	private static byte[] userInfo(Packet p, Member m) {
		return p.l(m.room.id).l(m.uid).l(m.joined).capacity().text8(m.nick).bytes();
	}

	/** Tells the room's members the state of mic 0 (250). */
	void micChanged(Rooms.Room room) {
		for (Member m : room.members.values()) {
			send(m, 250, micState(room));
		}
	}

	private static byte[] micState(Rooms.Room room) {
		return new Packet().b(1).s(0).l(room.micState).l(room.micEndTime).l(room.micUser).l(room.audioChannel)
				.l(room.videoChannel).bytes();
	}

	/** A room request (110 / 1607): 321 public chat, 341 gift, 347 fly screen. */
	private void roomRequest(Member m, ByteBuffer in, boolean unpaid) {
		switch (in.getShort()) {
		case 321:
			chat(m, in);
			break;
		case 341:
			gift(m, in, unpaid);
			break;
		case 347:
			flyScreen(m, in, unpaid);
			break;
		default:
			break;
		}
	}

	/** 321 answered with 322 to the sender; the line goes to the room as 323. */
	private void chat(Member m, ByteBuffer in) {
		int seat = in.getShort();
		in.getLong();
		in.getLong(); // the room id as the sender gives it
		String sender = name(m, Packet.text(in, in.get() & 0xFF));
		String nick = Packet.text(in, in.get() & 0xFF);
		byte[] line = line(in);

		send(m, 110, blob(1607, new Packet().s(322).i(0).s(seat).l(m.uid).l(0).text8(sender).text8("").bytes()));
		byte[] broadcast = new Packet().s(323).s(seat).l(m.room.id).l(m.uid).l(0).l(0).capacity().text8(sender)
				.text8(nick).raw(line).bytes();
		for (Member to : m.room.members.values()) {
			send(to, 110, blob(1607, broadcast));
		}
	}

	/**
	 * Pays for a gift (110 / 1607 / 341) or a fly-screen line (347, FLY_SCREEN_COINS to its
	 * target) of member m; false when the payer refused it.
	 */
	private boolean pay(Member m, ByteBuffer in) {
		RoomServers.Gifts payer = gifts;
		if (m == null || payer == null || in.getInt() != 1607) {
			return true;
		}
		in.getShort();
		int request = in.getShort();
		if (request == 347) {
			return payer.give(m.uid, in.getLong(), 0, FLY_SCREEN_COINS) == 0;
		}
		if (request != 341) {
			return true;
		}
		long target = in.getLong();
		in.get();
		int giftId = in.getInt();
		in.getInt();
		return payer.give(m.uid, target, giftId, in.getInt()) == 0;
	}

	/**
	 * 341 answered with 342 to the sender; the gift goes to the room as 345. An unpaid gift is
	 * answered with flags 3 (not enough coins) and goes nowhere.
	 */
	private void gift(Member m, ByteBuffer in, boolean unpaid) {
		long target = in.getLong();
		in.get();
		int giftId = in.getInt();
		in.getInt();
		int count = in.getInt();
		String sender = name(m, Packet.text(in, in.getShort()));
		String targetNick = m.room.nick(target);

		if (unpaid) {
			send(m, 110, blob(1607, new Packet().s(342).b(0).b(3).l(m.uid).b(0).i(0).i(giftId).i(count).text8(sender)
					.bytes()));
			return;
		}
		send(m, 110, blob(1607, new Packet().s(342).b(0).b(1).l(m.uid).b(0).i(0).i(giftId).i(count).text8(sender)
				.bytes()));
		byte[] broadcast = new Packet().s(345).l(giftId).l(m.uid).l(target).l(count)
				.l(System.currentTimeMillis() / 1000).text8(sender).text8(targetNick).capacity().capacity().i(count)
				.i(giftId).i(count).i(0).text8("").bytes();
		for (Member to : m.room.members.values()) {
			send(to, 110, blob(1607, broadcast));
		}
	}

	/**
	 * 347 answered with 348 to the sender; the line goes to the room as a type 2 event (324). An
	 * unpaid line is answered with flags 3 and the reason, and goes nowhere.
	 */
	private void flyScreen(Member m, ByteBuffer in, boolean unpaid) {
		long target = in.getLong();
		in.position(in.position() + 3 + 8 + 2 + 8 * 4);
		String sender = name(m, Packet.text(in, in.get() & 0xFF));
		byte[] line = line(in);
		String targetNick = m.room.nick(target);
		Rooms.Room room = m.room;

		send(m, 110, blob(1607, new Packet().s(348).b(0).b(unpaid ? 3 : 1).l(room.id).b(0).b(0).b(0).l(0).s(0).l(0)
				.l(0).l(m.sessionKey).l(0).f(0).text8(unpaid ? "not enough coins" : "").bytes()));
		if (unpaid) {
			return;
		}
		Packet detail = new Packet().l(room.id).l(target).l(0).b(0).b(0).b(0).l(0).s(0).l(room.audioChannel)
				.l(room.videoChannel).l(0).l(0).raw(line);
		if (detail.size() % 2 != 0) {
			detail.b(0);
		}
		byte[] data = detail.bytes();
		byte[] broadcast = new Packet().s(324).s(2).l(room.id).l(m.uid).l(0).capacity().capacity().l(0).l(0)
				.l(room.audioChannel).l(room.videoChannel).text8(sender).text8(targetNick).s(data.length / 2)
				.raw(data).bytes();
		for (Member to : room.members.values()) {
			send(to, 110, blob(1607, broadcast));
		}
	}

	/** The line part of chat and fly screen: int, int, short, 32-byte face, short units, text. */
	private static byte[] line(ByteBuffer in) {
		int a = in.getInt();
		int b = in.getInt();
		int flags = in.getShort();
		byte[] face = Packet.bytes(in, 32);
		String text = Packet.text(in, in.getShort());
		return new Packet().i(a).i(b).s(flags).raw(face).text16(text).bytes();
	}

	private static String name(Member m, String given) {
		return given.isEmpty() ? m.nick : given;
	}

	/** 110: kind, short length, data. */
	private static byte[] blob(int kind, byte[] data) {
		return new Packet().i(kind).s(data.length).raw(data).bytes();
	}

	private static void send(Member m, int type, byte[] fields) {
		m.conn.send(frame(new Packet().s(type).l(m.sequence++).l(m.sessionKey).raw(fields).bytes()));
	}

	private static byte[] frame(byte[] body) {
		return new Packet().raw(HEAD).s(body.length).raw(body).s(body.length + 10).raw(TAIL).bytes();
	}
}
