/*
 * Per-mic play state plus room-wide static settings. Mic index 0 maps to one channel object and
 * every other index to a second one, each holding the MicState last assigned to it. The static
 * address, configs, index and state are shared by the whole process and cleared together by
 * resetAll.
 */
package com.eldanex.live.sdk.player;

import java.util.ArrayList;

import com.eldanex.live.sdk.room.channel.UserCardSection;
import com.eldanex.live.sdk.room.channel.UserProfileSection;
import com.eldanex.live.sdk.room.item.ExtendedListSection;
import com.eldanex.live.sdk.room.key.RoomKey;
import com.eldanex.live.sdk.room.responses.MicState;

/**
 * Holder object about one player
 *
 */
public class PlayerChannel {

	public static int index;

	public static RoomKey cmsAddress;

	public static RoomKey backupCmsAddress;

	public static ExtendedListSection roomConfig;

	public static int state;

	/**
	 * A null playInfo or one whose userId is not positive means the mic has no anchor.
	 */
	public MicState playInfo = null;

	private static PlayerChannel defaultChannel = new PlayerChannel();

	private static PlayerChannel otherChannel = new PlayerChannel();

	/**
	 * Holds 0 and 2; the PlayerManager loops over mics iterate this list, so changing it changes
	 * which mics they touch.
	 */
	public static ArrayList<Integer> micIndices = new ArrayList<Integer>();

	static {
		micIndices.add(0);
		micIndices.add(2);
	}

	public static UserCardSection videoConfig = null;

	public static UserProfileSection audioConfig = null;

	public void clearPlayInfo() {
		playInfo = null;
	}

	public boolean hasPlayInfo() {
		return (playInfo != null && playInfo.userId > 0);
	}

	/**
	 * Returns the static shared address, so every channel returns the same value.
	 */
	public RoomKey getCmsAddress() {
		return cmsAddress;
	}

	/**
	 * Clears both channels' play info and the shared settings; micIndices keeps its entries.
	 */
	public static void resetAll() {
		defaultChannel.clearPlayInfo();
		otherChannel.clearPlayInfo();
		index = 0;
		videoConfig = null;
		audioConfig = null;
		roomConfig = null;
		cmsAddress = null;
		backupCmsAddress = null;
		state = 0;
	}

	/**
	 * Any index other than 0, such as 2 or an out-of-range value, returns the second channel.
	 */
	public static PlayerChannel getChannel(int micIndex) {
		if (micIndex == 0) {
			return defaultChannel;
		} else {
			return otherChannel;
		}
	}
}
