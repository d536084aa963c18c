/*
 * Immutable protobuf message listing room ids (int64, tag 1) and data type codes (uint32, tag 2)
 * as two repeated fields, plus the kept unknown bytes. The constructor stores immutable copies of
 * the given lists, so a built message cannot change through the caller's lists, and newBuilder
 * hands out fresh mutable copies for editing. ADAPTER encodes one tagged entry per element, and
 * equals, hashCode and toString compare or print the lists by content in order.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.List;

public final class req_get_room_live_data extends Message<req_get_room_live_data, req_get_room_live_data$Builder> {
    public static final ProtoAdapter<req_get_room_live_data> ADAPTER = new req_get_room_live_data$ProtoAdapter_req_get_room_live_data();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = Label.REPEATED
    )
    public final List<Long> int64_room_id_list;

    /**
     * uint32 codes are held in Integer, so wire values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = Label.REPEATED
    )
    public final List<Integer> uint32_data_type_list;

    public req_get_room_live_data(List<Long> int64_room_id_list, List<Integer> uint32_data_type_list) {
        // Delegates with empty unknown fields, for messages built in code rather than decoded.
        this(int64_room_id_list, uint32_data_type_list, okio.ByteString.EMPTY);
    }

    public req_get_room_live_data(List<Long> int64_room_id_list, List<Integer> uint32_data_type_list, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each list is passed through Internal.immutableCopyOf with its field name before it is stored.
        this.int64_room_id_list = Internal.immutableCopyOf("int64_room_id_list", int64_room_id_list);
        this.uint32_data_type_list = Internal.immutableCopyOf("uint32_data_type_list", uint32_data_type_list);
    }

    @Override
    public req_get_room_live_data$Builder newBuilder() {
        req_get_room_live_data$Builder builder = new req_get_room_live_data$Builder();
        // copyOf gives the builder mutable copies, so adding to the builder's lists cannot alter
        // this message's immutable ones.
        builder.int64_room_id_list = Internal.copyOf("int64_room_id_list", int64_room_id_list);
        builder.uint32_data_type_list = Internal.copyOf("uint32_data_type_list", uint32_data_type_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof req_get_room_live_data)) return false;
        req_get_room_live_data o = (req_get_room_live_data) other;
        // Lists compare element by element in order, so [1, 2] and [2, 1] make unequal messages;
        // the unknown bytes also count.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(int64_room_id_list, o.int64_room_id_list)
                && Internal.equals(uint32_data_type_list, o.uint32_data_type_list);
    }

    @Override
    public int hashCode() {
        // hashCode is Message's cached field, with 0 meaning not yet computed. Example: with
        // unknown fields hashing to h and both lists empty, each list hashes to 1, giving (h*37 +
        // 1)*37 + 1; a null list would also add 1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (int64_room_id_list != null ? int64_room_id_list.hashCode() : 1);
            result = result * 37 + (uint32_data_type_list != null ? uint32_data_type_list.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are still printed, giving for example
        // req_get_room_live_data{int64_room_id_list=[], uint32_data_type_list=[]}.
        if (int64_room_id_list != null) builder.append(", int64_room_id_list=").append(int64_room_id_list);
        if (uint32_data_type_list != null) builder.append(", uint32_data_type_list=").append(uint32_data_type_list);
        return builder.replace(0, 2, "req_get_room_live_data{").append('}').toString();
    }
}
