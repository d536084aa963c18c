package standin.room;

import java.io.IOException;
import java.util.Random;

/**
 * Stand-in for the room servers on this machine (127.0.0.1): navigate (TCP), RLSP (TCP), CMSP
 * (UDP) and the room proxy (TCP), sharing one state of rooms, members and mic state. Plain: no
 * media passes. Port 0 takes any free port; the getters give the bound ports. Navigate points the
 * app at the RLSP and CMSP stand-ins; the room proxy's address reaches the app over HTTP
 * (getLogicServer).
 * <p>
 * Start: {@code standin.room.RoomServers [navigate rlsp cmsp proxy] [live=ROOM:UID ...]}, by
 * default on ports 7300 (the app's navigate port), 7301, 7302 and 7303; each live= puts UID on
 * the mic of room ROOM, as an anchor who went live.
 */
public final class RoomServers {

	static final String HOST = "127.0.0.1";

	/** Where a gift or a fly-screen line sent in a room is paid (standin.api.ApiServer.giveGift). */
	public interface Gifts {
		/** 0 when the sender's coins paid for count gifts to the receiver (gift 0: count coins, a fly-screen line). */
		int give(long fromUid, long toUid, int giftId, int count);
	}

	private final Rooms rooms = new Rooms();
	private final RlspServer rlsp;
	private final CmspServer cmsp;
	private final RoomProxyServer proxy;
	private final NavigateServer navigate;

	public RoomServers(int navigatePort, int rlspPort, int cmspPort, int proxyPort) throws IOException {
		rlsp = new RlspServer(rlspPort, rooms);
		cmsp = new CmspServer(cmspPort, rooms, rlsp);
		proxy = new RoomProxyServer(proxyPort, rooms);
		navigate = new NavigateServer(navigatePort, rooms, this);
	}

	public int getNavigatePort() {
		return navigate.port();
	}

	public int getRlspPort() {
		return rlsp.port();
	}

	public int getCmspPort() {
		return cmsp.port();
	}

	public int getProxyPort() {
		return proxy.port();
	}

	/** An anchor is on mic 0 of the room with these channels; the room's members are told. */
	public void putOnMic(long roomId, long userId, long audioChannel, long videoChannel) {
		synchronized (rooms) {
			Rooms.Room room = rooms.room(roomId);
			room.putOnMic(userId, audioChannel, videoChannel);
			rlsp.micChanged(room);
		}
	}

	/** Gifts and fly-screen lines sent from now on are paid here; unset, every one goes through unpaid. */
	public void setGifts(Gifts gifts) {
		rlsp.gifts = gifts;
	}

	/** A manager kicks target out of the room (the HTTP admin operation): see RoomProxyServer. */
	public int kick(long roomId, long managerId, long target) {
		return proxy.kick(roomId, managerId, target);
	}

	/** A manager silences target in the room (the HTTP admin operation): see RoomProxyServer. */
	public int silence(long roomId, long managerId, long target) {
		return proxy.silence(roomId, managerId, target);
	}

	public void stop() {
		navigate.stop();
		rlsp.stop();
		cmsp.stop();
		proxy.stop();
	}

	public static void main(String[] args) throws Exception {
		int[] ports = { 7300, 7301, 7302, 7303 };
		int n = 0;
		for (String arg : args) {
			if (!arg.startsWith("live=") && n < ports.length) {
				ports[n++] = Integer.parseInt(arg);
			}
		}
		RoomServers servers = new RoomServers(ports[0], ports[1], ports[2], ports[3]);
		Random random = new Random();
		for (String arg : args) {
			if (arg.startsWith("live=")) {
				String[] roomAndUser = arg.substring(5).split(":");
				servers.putOnMic(Long.parseLong(roomAndUser[0]), Long.parseLong(roomAndUser[1]),
						1 + random.nextInt(Integer.MAX_VALUE - 1), 1 + random.nextInt(Integer.MAX_VALUE - 1));
			}
		}
		System.out.println("room servers on " + HOST + ": navigate " + servers.getNavigatePort() + ", rlsp "
				+ servers.getRlspPort() + ", cmsp (udp) " + servers.getCmspPort() + ", room proxy "
				+ servers.getProxyPort());
		Thread.currentThread().join();
	}
}
