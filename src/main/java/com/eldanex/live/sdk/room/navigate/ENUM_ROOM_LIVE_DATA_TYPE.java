/*
 * Names six kinds of room live data by their wire numbers 1 to 6, with a Wire adapter for encoding
 * them as a protobuf enum.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.WireEnum;
import com.squareup.wire.ProtoAdapter;

public enum ENUM_ROOM_LIVE_DATA_TYPE implements WireEnum {
    enum_room_live_data_usp_addr(1),
    enum_room_live_data_rlsp_addr(2),
    enum_room_live_data_cmsp_addr(3),
    enum_room_live_data_cmspup_addr(4),
    enum_room_live_data_mic_type_map(5),
    enum_room_live_data_mic_data_info(6);

    public static final ProtoAdapter<ENUM_ROOM_LIVE_DATA_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(ENUM_ROOM_LIVE_DATA_TYPE.class);
    private final int value;

    private ENUM_ROOM_LIVE_DATA_TYPE(int i) {
        this.value = i;
    }

    /**
     * Resolves a wire number to its constant by explicit cases. Numbers outside 1 to 6 return
     * null, so an unlisted value reaches the caller as null instead of as an exception.
     */
    public static ENUM_ROOM_LIVE_DATA_TYPE fromValue(int i) {
        switch (i) {
            case 1:
                return enum_room_live_data_usp_addr;
            case 2:
                return enum_room_live_data_rlsp_addr;
            case 3:
                return enum_room_live_data_cmsp_addr;
            case 4:
                return enum_room_live_data_cmspup_addr;
            case 5:
                return enum_room_live_data_mic_type_map;
            case 6:
                return enum_room_live_data_mic_data_info;
            default:
                return null;
        }
    }

    /**
     * Returns the stored wire number, which for every constant here is the ordinal plus one.
     */
    public int getValue() {
        return this.value;
    }
}
