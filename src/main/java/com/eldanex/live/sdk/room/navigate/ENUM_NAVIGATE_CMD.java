/*
 * Names the two navigate command numbers and provides a Wire adapter so they can be carried as a
 * protobuf enum field.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.WireEnum;
import com.squareup.wire.ProtoAdapter;

public enum ENUM_NAVIGATE_CMD implements WireEnum {
    enum_navigate_get_room_live_data(1),
    enum_navigate_apply_direct_live_room(2);

    public static final ProtoAdapter<ENUM_NAVIGATE_CMD> ADAPTER = ProtoAdapter.newEnumAdapter(ENUM_NAVIGATE_CMD.class);
    private final int value;

    private ENUM_NAVIGATE_CMD(int i) {
        this.value = i;
    }

    /**
     * Only 1 and 2 resolve. Anything else, such as 0 or 3, returns null.
     */
    public static ENUM_NAVIGATE_CMD fromValue(int i) {
        switch (i) {
            case 1:
                return enum_navigate_get_room_live_data;
            case 2:
                return enum_navigate_apply_direct_live_room;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
