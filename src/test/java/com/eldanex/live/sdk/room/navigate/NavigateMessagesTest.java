/*
 * Round-trips a navigate reply through its Wire adapters. A room live-data reply is built with one
 * mic whose config, audio, video and state are all set, plus four server address lists. It is then
 * encoded and decoded. Whole-message equality shows that no field is lost. Spot checks read nested
 * fields from the decoded copy, and the raw bytes of one address pin down its wire form.
 */
package com.eldanex.live.sdk.room.navigate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okio.ByteString;

import org.junit.Test;

public class NavigateMessagesTest {

    /**
     * Builds an address entry with both ip and port set, for the four address lists.
     */
    private static room_server_addr addr(int ip, int port) {
        return new room_server_addr$Builder().uint32_ip(ip).uint32_port(port).build();
    }

    @Test
    public void roomLiveDataReplyDecodesWithAllItsFields() throws IOException {
        // The audio and video config ids, 11 and 12, are the same values set as ids in the mic
        // config. bytes_detail carries UTF-8 text as a ByteString.
        room_mic_data mic = new room_mic_data$Builder().uint32_mic_index(0).uint32_mic_type(1)
                .o_mic_cfg(new room_mic_config$Builder().uint32_mic_index(0).int64_mic_cfg(3L).uint32_mic_time(60)
                        .int64_audio_cfg_id(11L).int64_video_cfg_id(12L).build())
                .o_audio_cfg(new audio_config$Builder().int64_config_id(11L).uint32_code_type(2)
                        .uint32_samples_per_sec(44100).uint32_channels(2).uint32_bits_per_sample(16)
                        .uint32_bandwidth(64000).uint32_per_pack_times(20).bytes_detail(ByteString.encodeUtf8("aac"))
                        .build())
                .o_video_cfg(new video_config$Builder().int64_config_id(12L).uint32_code_type(7)
                        .uint32_frame_width(640).uint32_frame_height(360).uint32_color_space(1)
                        .uint32_frame_per_sec(15).uint32_video_quality(80).bytes_detail(ByteString.encodeUtf8("h264"))
                        .build())
                .o_mic_state(new room_mic_state$Builder().uint32_mic_index(0).int64_mic_state(1L)
                        .int64_end_time(1700000000L).int64_user_id(5566L).int64_audio_channel(101L)
                        .int64_video_channel(102L).build())
                .build();
        // The cmsp list holds two addresses so that index 1 can be read back to show list order
        // survives.
        room_live_data room = new room_live_data$Builder().int64_room_id(8800L)
                .o_usp_addr_list(Arrays.asList(addr(0x0100007F, 7100)))
                .o_rlsp_addr_list(Arrays.asList(addr(0x0200007F, 7200)))
                .o_cmsp_addr_list(Arrays.asList(addr(0x0300007F, 7400), addr(0x0400007F, 7401)))
                .o_cmspup_addr_list(Arrays.asList(addr(0x0500007F, 7500)))
                .uint32_mic_type_list(Arrays.asList(1, 2)).uint32_mic_count(1)
                .o_mic_data_list(Collections.singletonList(mic)).build();
        // bytes_error is set to an empty ByteString instead of left unset, so it also takes part
        // in the round trip and the equality.
        rsp_body reply = new rsp_body$Builder().uint32_cmd(1)
                .msg_get_room_live_data(new rsp_get_room_live_data$Builder().int32_result(0)
                        .bytes_error(ByteString.EMPTY).o_room_data_list(Collections.singletonList(room)).build())
                .build();

        // Encode and decode use the same adapter. The decoded copy is compared by value below.
        rsp_body back = rsp_body.ADAPTER.decode(rsp_body.ADAPTER.encode(reply));

        // Wire messages compare field by field, so this one equality covers every nested field set
        // above.
        assertEquals(reply, back);
        room_live_data data = back.msg_get_room_live_data.o_room_data_list.get(0);
        // The fields decode as boxed Integer and Long, so the expected values are boxed as well
        // and compared as objects.
        assertEquals(Integer.valueOf(7200), data.o_rlsp_addr_list.get(0).uint32_port);
        assertEquals(Integer.valueOf(0x0400007F), data.o_cmsp_addr_list.get(1).uint32_ip);
        assertEquals(Long.valueOf(5566L), data.o_mic_data_list.get(0).o_mic_state.int64_user_id);
        assertEquals("h264", data.o_mic_data_list.get(0).o_video_cfg.bytes_detail.utf8());
        // server addresses travel as FIXED32, low byte first
        assertArrayEquals(new byte[] {0x0D, 0x7F, 0, 0, 0x02, 0x15, (byte) 0x20, 0x1C, 0, 0},
                room_server_addr.ADAPTER.encode(data.o_rlsp_addr_list.get(0)));
    }
}
