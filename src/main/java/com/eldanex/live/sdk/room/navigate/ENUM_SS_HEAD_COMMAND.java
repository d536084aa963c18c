/*
 * Names the command numbers of this header kind, 1 to 7 plus 4097, and gives Wire an adapter to
 * encode them as a protobuf enum.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.WireEnum;
import com.squareup.wire.ProtoAdapter;

public enum ENUM_SS_HEAD_COMMAND implements WireEnum {
    enum_ss_head_cmd_medal(1),
    enum_ss_head_cmd_tvwall(2),
    enum_ss_head_cmd_login(3),
    enum_ss_head_cmd_guild(4),
    enum_ss_head_cmd_user_info(5),
    enum_ss_head_cmd_acs(6),
    enum_ss_head_register_login(7),
    enum_ss_head_cmd_keep_alive(4097);

    public static final ProtoAdapter<ENUM_SS_HEAD_COMMAND> ADAPTER = ProtoAdapter.newEnumAdapter(ENUM_SS_HEAD_COMMAND.class);
    private final int value;

    private ENUM_SS_HEAD_COMMAND(int i) {
        this.value = i;
    }

    /**
     * Because of the gap between 7 and 4097, ordinal indexing would not work:
     * enum_ss_head_cmd_keep_alive is the eighth constant yet has value 4097. The switch therefore
     * lists it explicitly and returns null for 8 through 4096 and for every other unlisted number.
     */
    public static ENUM_SS_HEAD_COMMAND fromValue(int i) {
        switch (i) {
            case 1:
                return enum_ss_head_cmd_medal;
            case 2:
                return enum_ss_head_cmd_tvwall;
            case 3:
                return enum_ss_head_cmd_login;
            case 4:
                return enum_ss_head_cmd_guild;
            case 5:
                return enum_ss_head_cmd_user_info;
            case 6:
                return enum_ss_head_cmd_acs;
            case 7:
                return enum_ss_head_register_login;
            case 4097:
                return enum_ss_head_cmd_keep_alive;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
