/*
 * Maps each command number carried in this header field to a named constant and back, with a Wire
 * adapter that reads and writes the field as a protobuf enum.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.WireEnum;
import com.squareup.wire.ProtoAdapter;

public enum ENUM_CS_HEAD_COMMAND implements WireEnum {
    enum_cs_head_cmd_medal(1),
    enum_cs_head_cmd_login(2),
    enum_cs_head_cmd_guild(3),
    enum_cs_head_cmd_user_info(4),
    enum_cs_head_cmd_register_login(5),
    enum_cs_head_cmd_navigate(6),
    enum_keep_alive(4097);

    public static final ProtoAdapter<ENUM_CS_HEAD_COMMAND> ADAPTER = ProtoAdapter.newEnumAdapter(ENUM_CS_HEAD_COMMAND.class);
    private final int value;

    private ENUM_CS_HEAD_COMMAND(int i) {
        this.value = i;
    }

    /**
     * The switch lists every case explicitly, so 4097 maps to enum_keep_alive even though it is
     * the seventh constant. Any other number, such as 0 or 7, yields null, and callers must check
     * for it.
     */
    public static ENUM_CS_HEAD_COMMAND fromValue(int i) {
        switch (i) {
            case 1:
                return enum_cs_head_cmd_medal;
            case 2:
                return enum_cs_head_cmd_login;
            case 3:
                return enum_cs_head_cmd_guild;
            case 4:
                return enum_cs_head_cmd_user_info;
            case 5:
                return enum_cs_head_cmd_register_login;
            case 6:
                return enum_cs_head_cmd_navigate;
            case 4097:
                return enum_keep_alive;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
