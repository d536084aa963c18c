/*
 * Frames are cut from the connection's buffer as soon as one is whole. The uid is read from the
 * request head, with 0 when it is absent. Command 1 returns live data for each listed room, and
 * command 2 opens a room for a live key. Any other command gets no reply. Every room is described
 * with one mic, and both its CMSP and upload CMSP addresses point at the same local CMSP port.
 */
package standin.room;

import com.eldanex.live.sdk.room.navigate.CSHead;
import com.eldanex.live.sdk.room.navigate.CSHead$Builder;
import com.eldanex.live.sdk.room.navigate.ENUM_CS_HEAD_COMMAND;
import com.eldanex.live.sdk.room.navigate.ENUM_HEAD_TYEP;
import com.eldanex.live.sdk.room.navigate.Head;
import com.eldanex.live.sdk.room.navigate.Head$Builder;
import com.eldanex.live.sdk.room.navigate.audio_config;
import com.eldanex.live.sdk.room.navigate.audio_config$Builder;
import com.eldanex.live.sdk.room.navigate.req_apply_direct_live_room;
import com.eldanex.live.sdk.room.navigate.req_body;
import com.eldanex.live.sdk.room.navigate.room_live_data;
import com.eldanex.live.sdk.room.navigate.room_live_data$Builder;
import com.eldanex.live.sdk.room.navigate.room_mic_config$Builder;
import com.eldanex.live.sdk.room.navigate.room_mic_data;
import com.eldanex.live.sdk.room.navigate.room_mic_data$Builder;
import com.eldanex.live.sdk.room.navigate.room_mic_state$Builder;
import com.eldanex.live.sdk.room.navigate.room_server_addr;
import com.eldanex.live.sdk.room.navigate.room_server_addr$Builder;
import com.eldanex.live.sdk.room.navigate.rsp_apply_direct_live_room$Builder;
import com.eldanex.live.sdk.room.navigate.rsp_body;
import com.eldanex.live.sdk.room.navigate.rsp_body$Builder;
import com.eldanex.live.sdk.room.navigate.rsp_get_room_live_data$Builder;
import com.eldanex.live.sdk.room.navigate.video_config;
import com.eldanex.live.sdk.room.navigate.video_config$Builder;
import okio.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the navigate server (TCP, protobuf): tells the app where a room's RLSP, CMSP and
 * upload CMSP servers are (the stand-ins on this machine) and the state of the room's mic, and
 * opens a room for direct live. Frames in both directions: '(' (40), head length and body length
 * as big-endian ints, the protobuf Head, the protobuf body (req_body in, rsp_body out), ')' (41).
 */
final class NavigateServer extends TcpService<Void> {

	private final Rooms rooms;
	private final RoomServers servers;

	NavigateServer(int port, Rooms rooms, RoomServers servers) throws IOException {
		super("navigate", port);
		this.rooms = rooms;
		this.servers = servers;
	}

	@Override
	void received(Conn<Void> c) throws IOException {
		while (c.length >= 9) {
			int headLength = readInt(c.buf, 1);
			int bodyLength = readInt(c.buf, 5);
			if (headLength < 0 || bodyLength < 0) {
				throw new IOException("bad navigate lengths");
			}
			int frameLength = 10 + headLength + bodyLength;
			if (c.length < frameLength) {
				return;
			}
			byte[] frame = c.take(frameLength);
			Head head = Head.ADAPTER.decode(ByteString.of(frame, 9, headLength));
			req_body body = req_body.ADAPTER.decode(ByteString.of(frame, 9 + headLength, bodyLength));
			long uid = head.msg_cs_head != null && head.msg_cs_head.uint64_uid != null ? head.msg_cs_head.uint64_uid : 0;
			rsp_body reply = answer(uid, body);
			if (reply != null) {
				c.send(frame(uid, reply));
			}
		}
	}

	private rsp_body answer(long uid, req_body body) {
		int cmd = body.uint32_cmd == null ? 0 : body.uint32_cmd;
		synchronized (rooms) {
			if (cmd == 1 && body.msg_get_room_live_data != null) {
				List<room_live_data> list = new ArrayList<room_live_data>();
				for (Long roomId : body.msg_get_room_live_data.int64_room_id_list) {
					list.add(liveData(rooms.room(roomId)));
				}
				return new rsp_body$Builder().uint32_cmd(cmd)
						.msg_get_room_live_data(new rsp_get_room_live_data$Builder().int32_result(0)
								.bytes_error(ByteString.EMPTY).o_room_data_list(list).build())
						.build();
			}
			if (cmd == 2 && body.msg_apply_direct_live_room != null) {
				req_apply_direct_live_room apply = body.msg_apply_direct_live_room;
				String liveKey = apply.bytes_live_key == null ? "" : apply.bytes_live_key.utf8();
				rsp_apply_direct_live_room$Builder rsp = new rsp_apply_direct_live_room$Builder();
				if (liveKey.isEmpty() || uid <= 0) {
					rsp.int32_result(1).bytes_error(ByteString.encodeUtf8("no live key or user"));
				} else {
					rsp.int32_result(0).bytes_error(ByteString.EMPTY)
							.o_room_data(liveData(rooms.roomForLiveKey(liveKey, uid)));
				}
				return new rsp_body$Builder().uint32_cmd(cmd).msg_apply_direct_live_room(rsp.build()).build();
			}
		}
		return null;
	}

	private room_live_data liveData(Rooms.Room room) {
		audio_config audio = new audio_config$Builder().int64_config_id(Rooms.Room.AUDIO_CONFIG_ID)
				.uint32_code_type(Rooms.Room.AUDIO_CODEC).uint32_samples_per_sec(Rooms.Room.SAMPLE_RATE)
				.uint32_channels(Rooms.Room.AUDIO_CHANNELS).uint32_bits_per_sample(Rooms.Room.BITS_PER_SAMPLE)
				.uint32_bandwidth(Rooms.Room.AUDIO_BANDWIDTH).uint32_per_pack_times(Rooms.Room.AUDIO_PACK_MS)
				.bytes_detail(ByteString.EMPTY).build();
		video_config video = new video_config$Builder().int64_config_id(Rooms.Room.VIDEO_CONFIG_ID)
				.uint32_code_type(Rooms.Room.VIDEO_CODEC).uint32_frame_width(Rooms.Room.VIDEO_WIDTH)
				.uint32_frame_height(Rooms.Room.VIDEO_HEIGHT).uint32_color_space(Rooms.Room.COLOR_SPACE)
				.uint32_frame_per_sec(Rooms.Room.FRAME_RATE).uint32_video_quality(Rooms.Room.VIDEO_QUALITY)
				.bytes_detail(ByteString.EMPTY).build();
		room_mic_data mic = new room_mic_data$Builder().uint32_mic_index(0).uint32_mic_type(Rooms.Room.MIC_TYPE)
				.o_mic_cfg(new room_mic_config$Builder().uint32_mic_index(0).int64_mic_cfg(0L).uint32_mic_time(0)
						.int64_audio_cfg_id(Rooms.Room.AUDIO_CONFIG_ID).int64_video_cfg_id(Rooms.Room.VIDEO_CONFIG_ID)
						.build())
				.o_audio_cfg(audio).o_video_cfg(video)
				.o_mic_state(new room_mic_state$Builder().uint32_mic_index(0).int64_mic_state(room.micState)
						.int64_end_time(room.micEndTime).int64_user_id(room.micUser)
						.int64_audio_channel(room.audioChannel).int64_video_channel(room.videoChannel).build())
				.build();
		return new room_live_data$Builder().int64_room_id(room.id)
				.o_rlsp_addr_list(address(servers.getRlspPort()))
				.o_cmsp_addr_list(address(servers.getCmspPort()))
				.o_cmspup_addr_list(address(servers.getCmspPort()))
				.uint32_mic_type_list(Collections.singletonList(Rooms.Room.MIC_TYPE)).uint32_mic_count(1)
				.o_mic_data_list(Collections.singletonList(mic)).build();
	}

	/** 127.0.0.1 as the app's intToIp reads it, first byte lowest. */
	private static List<room_server_addr> address(int port) {
		int ip = 127 | 1 << 24;
		return Collections.singletonList(new room_server_addr$Builder().uint32_ip(ip).uint32_port(port).build());
	}

	private static byte[] frame(long uid, rsp_body reply) {
		CSHead cs = new CSHead$Builder().uint64_uid(uid)
				.uint32_command(ENUM_CS_HEAD_COMMAND.enum_cs_head_cmd_navigate.getValue()).build();
		byte[] head = Head.ADAPTER.encode(new Head$Builder()
				.uint32_head_type(ENUM_HEAD_TYEP.enum_cs_head_type_sc.getValue()).msg_cs_head(cs).build());
		byte[] body = rsp_body.ADAPTER.encode(reply);
		byte[] frame = new byte[10 + head.length + body.length];
		frame[0] = 40;
		writeInt(frame, 1, head.length);
		writeInt(frame, 5, body.length);
		System.arraycopy(head, 0, frame, 9, head.length);
		System.arraycopy(body, 0, frame, 9 + head.length, body.length);
		frame[frame.length - 1] = 41;
		return frame;
	}

	private static int readInt(byte[] b, int pos) {
		return (b[pos] & 0xFF) << 24 | (b[pos + 1] & 0xFF) << 16 | (b[pos + 2] & 0xFF) << 8 | (b[pos + 3] & 0xFF);
	}

	private static void writeInt(byte[] b, int pos, int v) {
		b[pos] = (byte) (v >>> 24);
		b[pos + 1] = (byte) (v >>> 16);
		b[pos + 2] = (byte) (v >>> 8);
		b[pos + 3] = (byte) v;
	}
}
