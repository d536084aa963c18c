/*
 * Names the three header type numbers 1, 2 and 3 and gives Wire an adapter to encode them as a
 * protobuf enum.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.WireEnum;
import com.squareup.wire.ProtoAdapter;

public enum ENUM_HEAD_TYEP implements WireEnum {
    enum_cs_head_type_cs(1),
    enum_cs_head_type_sc(2),
    enum_cs_head_type_ss(3);

    public static final ProtoAdapter<ENUM_HEAD_TYEP> ADAPTER = ProtoAdapter.newEnumAdapter(ENUM_HEAD_TYEP.class);
    private final int value;

    private ENUM_HEAD_TYEP(int i) {
        this.value = i;
    }

    /**
     * A number outside 1 to 3, including 0, returns null rather than throwing, so a caller must
     * handle null for an unknown type.
     */
    public static ENUM_HEAD_TYEP fromValue(int i) {
        switch (i) {
            case 1:
                return enum_cs_head_type_cs;
            case 2:
                return enum_cs_head_type_sc;
            case 3:
                return enum_cs_head_type_ss;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
