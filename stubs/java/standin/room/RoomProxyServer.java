package standin.room;

import com.eldanex.live.sdk.room.praise.SCS000000;
import com.eldanex.live.sdk.room.praise.SCS000010;
import com.eldanex.live.sdk.room.praise.SCS000011$Builder;
import com.eldanex.live.sdk.room.praise.SCS000011;
import com.eldanex.live.sdk.room.praise.SCS000012;
import com.eldanex.live.sdk.room.praise.SCS000014;
import com.eldanex.live.sdk.room.praise.SSC000000;
import com.eldanex.live.sdk.room.praise.SSC000000$Builder;
import com.eldanex.live.sdk.room.praise.SSC000007;
import com.eldanex.live.sdk.room.praise.SSC000007$Builder;
import com.eldanex.live.sdk.room.praise.SSC000012;
import com.eldanex.live.sdk.room.praise.SSC000012$Builder;
import com.eldanex.live.sdk.room.praise.SSC000013;
import com.eldanex.live.sdk.room.praise.SSC000013$Builder;
import com.eldanex.live.sdk.room.praise.SSC000014;
import com.eldanex.live.sdk.room.praise.SSC000014$Builder;
import com.eldanex.live.sdk.room.praise.SSC000015;
import com.eldanex.live.sdk.room.praise.SSC000015$Builder;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the room proxy (TCP, protobuf praise messages): enters users into rooms, answers
 * heartbeats, relays likes to the room and delivers a kick or a silence to the one targeted. A
 * kicked user is refused (-1) when coming back; a silenced one learns at login until when.
 * <p>
 * Frame in both directions: short body length, int command, protobuf body (little-endian). The
 * command is the message's number: 0 SCS000000 / SSC000000 login (room -1 = leave), 7 heartbeat,
 * 0x10 SCS000010 like, 0x11 SCS000011 likes, 0x12 SCS000012 kick / SSC000012, 0x13 SSC000013 kick
 * notice, 0x14 SCS000014 silence / SSC000014, 0x15 SSC000015 silence notice.
 */
final class RoomProxyServer extends TcpService<RoomProxyServer.Client> {

	/** How long a silence lasts, in seconds (the app tells the user 30 minutes). */
	static final int SILENCE_SECONDS = 30 * 60;

	private final Rooms rooms;
	private final List<Client> clients = new ArrayList<Client>();

	static final class Client {
		final Conn<Client> conn;
		final long uid;
		long roomId = -1;

		Client(Conn<Client> conn, long uid) {
			this.conn = conn;
			this.uid = uid;
		}
	}

	RoomProxyServer(int port, Rooms rooms) throws IOException {
		super("roomproxy", port);
		this.rooms = rooms;
	}

	@Override
	void received(Conn<Client> c) throws IOException {
		while (c.length >= 6) {
			int bodyLength = Packet.le16(c.buf, 0);
			int cmd = Packet.reader(c.buf).getInt(2);
			if (c.length < 6 + bodyLength) {
				return;
			}
			byte[] frame = c.take(6 + bodyLength);
			byte[] body = new byte[bodyLength];
			System.arraycopy(frame, 6, body, 0, bodyLength);
			synchronized (rooms) {
				request(c, cmd, body);
			}
		}
	}

	@Override
	void closed(Conn<Client> c) {
		synchronized (rooms) {
			clients.remove(c.state);
		}
	}

	private void request(Conn<Client> c, int cmd, byte[] body) throws IOException {
		switch (cmd) {
		case 0: {
			SCS000000 login = SCS000000.ADAPTER.decode(body);
			Client client = new Client(c, login.uid);
			clients.remove(c.state);
			c.state = client;
			clients.add(client);
			int result = 0;
			if (login.roomId != -1) {
				Rooms.Room room = rooms.room(login.roomId);
				if (room.kicked.contains(login.uid)) {
					result = -1;
				} else {
					client.roomId = login.roomId;
					result = room.silencedUntil(login.uid);
				}
			}
			send(c, 0, SSC000000.ADAPTER, new SSC000000$Builder().result(result).build());
			break;
		}
		case 7:
			send(c, 7, SSC000007.ADAPTER,
					new SSC000007$Builder().serverTime((int) (System.currentTimeMillis() / 1000)).build());
			break;
		case 0x10: {
			Client from = c.state;
			if (from != null && from.roomId != -1) {
				SCS000011 likes = new SCS000011$Builder()
						.dl(Collections.singletonList(SCS000010.ADAPTER.decode(body).dl)).build();
				for (Client to : inRoom(from.roomId, 0)) {
					if (to != from) {
						send(to.conn, 0x11, SCS000011.ADAPTER, likes);
					}
				}
			}
			break;
		}
		case 0x12:
			if (c.state != null) {
				int code = kick(c.state.roomId, c.state.uid, SCS000012.ADAPTER.decode(body).targetUid);
				send(c, 0x12, SSC000012.ADAPTER, new SSC000012$Builder().code(code).build());
			}
			break;
		case 0x14:
			if (c.state != null) {
				int code = silence(c.state.roomId, c.state.uid, SCS000014.ADAPTER.decode(body).targetUid);
				send(c, 0x14, SSC000014.ADAPTER, new SSC000014$Builder().code(code).build());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Bars target from the room and tells them (SSC000013), who then leave the room here. Returns
	 * 0, or -1 when no room or user is named.
	 */
	int kick(long roomId, long managerId, long target) {
		synchronized (rooms) {
			if (roomId == -1 || target <= 0) {
				return -1;
			}
			Rooms.Room room = rooms.room(roomId);
			room.kicked.add(target);
			SSC000013 notice = new SSC000013$Builder().roomId(roomId).managerId(managerId)
					.managerName(room.nick(managerId)).playerId(target).playerName(room.nick(target)).build();
			for (Client to : inRoom(roomId, target)) {
				send(to.conn, 0x13, SSC000013.ADAPTER, notice);
				to.roomId = -1;
			}
			return 0;
		}
	}

	/** Silences target in the room for SILENCE_SECONDS and tells them (SSC000015). */
	int silence(long roomId, long managerId, long target) {
		synchronized (rooms) {
			if (roomId == -1 || target <= 0) {
				return -1;
			}
			Rooms.Room room = rooms.room(roomId);
			int until = (int) (System.currentTimeMillis() / 1000) + SILENCE_SECONDS;
			room.silencedUntil.put(target, until);
			SSC000015 notice = new SSC000015$Builder().roomId(roomId).managerId(managerId)
					.managerName(room.nick(managerId)).playerId(target).playerName(room.nick(target)).times(until)
					.build();
			for (Client to : inRoom(roomId, target)) {
				send(to.conn, 0x15, SSC000015.ADAPTER, notice);
			}
			return 0;
		}
	}

	/** The clients in the room: all of them, or those of uid when it is not 0. */
	private List<Client> inRoom(long roomId, long uid) {
		List<Client> list = new ArrayList<Client>();
		for (Client client : clients) {
			if (client.roomId == roomId && (uid == 0 || client.uid == uid)) {
				list.add(client);
			}
		}
		return list;
	}

	private static <M> void send(Conn<Client> c, int cmd, ProtoAdapter<M> adapter, M message) {
		byte[] body = adapter.encode(message);
		c.send(new Packet().s(body.length).i(cmd).raw(body).bytes());
	}
}
