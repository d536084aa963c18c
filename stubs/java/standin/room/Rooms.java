package standin.room;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the room servers (see RoomServers): the state that navigate, RLSP, CMSP and the
 * room proxy share. A room comes into being when it is first named. Every server changes it
 * while holding this object's lock.
 */
final class Rooms {

	private final Map<Long, Room> rooms = new HashMap<Long, Room>();

	synchronized Room room(long id) {
		Room room = rooms.get(id);
		if (room == null) {
			room = new Room(id);
			rooms.put(id, room);
		}
		return room;
	}

	/**
	 * The room that a live key opens for direct live: the room that the key opened before, else the
	 * anchor's own room, whose id is the anchor's uid.
	 */
	synchronized Room roomForLiveKey(String liveKey, long anchorId) {
		for (Room room : rooms.values()) {
			if (liveKey.equals(room.liveKey)) {
				return room;
			}
		}
		Room room = room(anchorId);
		room.liveKey = liveKey;
		return room;
	}

	static final class Room {
		/** The room's encode settings, which the anchor's capture and the viewers' player take. */
		static final int MIC_TYPE = 0;
		static final long AUDIO_CONFIG_ID = 1;
		static final int AUDIO_CODEC = 1;
		static final int SAMPLE_RATE = 44100;
		static final int AUDIO_CHANNELS = 1;
		static final int BITS_PER_SAMPLE = 16;
		static final int AUDIO_BANDWIDTH = 32000;
		static final int AUDIO_PACK_MS = 20;
		static final long VIDEO_CONFIG_ID = 1;
		static final int VIDEO_CODEC = 1;
		static final int VIDEO_WIDTH = 368;
		static final int VIDEO_HEIGHT = 640;
		static final int COLOR_SPACE = 0;
		static final int FRAME_RATE = 15;
		static final int VIDEO_QUALITY = 80;

		final long id;
		String liveKey;
		/** RLSP members by uid, in the order they came in. */
		final Map<Long, RlspServer.Member> members = new LinkedHashMap<Long, RlspServer.Member>();

		/** Mic 0: who is on it (0 = nobody) and the channels that carry the stream. */
		long micUser;
		long micState;
		long micEndTime;
		long audioChannel;
		long videoChannel;

		/** Kicked users may not come back into the room. */
		final Set<Long> kicked = new HashSet<Long>();
		/** Silenced users, until an epoch second. */
		final Map<Long, Integer> silencedUntil = new HashMap<Long, Integer>();

		Room(long id) {
			this.id = id;
		}

		void putOnMic(long userId, long audio, long video) {
			micUser = userId;
			micState = 1;
			micEndTime = 0;
			audioChannel = audio;
			videoChannel = video;
		}

		void clearMic() {
			putOnMic(0, 0, 0);
			micState = 0;
		}

		/** The nick that a member logged in with, or null. */
		String nick(long uid) {
			RlspServer.Member m = members.get(uid);
			return m == null ? null : m.nick;
		}

		/** Seconds since the epoch until which uid may not talk, 0 if not silenced now. */
		int silencedUntil(long uid) {
			Integer until = silencedUntil.get(uid);
			return until == null || until < System.currentTimeMillis() / 1000 ? 0 : until;
		}
	}
}
