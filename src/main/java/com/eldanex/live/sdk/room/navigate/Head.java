/*
 * Immutable protobuf message holding two unsigned 32-bit numbers, a LoginSig and three nested
 * headers, each optional and null when absent. Instances come from the constructors, Head$Builder
 * or ADAPTER.decode. newBuilder turns a Head back into a builder for edits. equals, hashCode and
 * toString all handle null fields and take unknown fields into account.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class Head extends Message<Head, Head$Builder> {
    public static final ProtoAdapter<Head> ADAPTER = new Head$ProtoAdapter_Head();
    private static final long serialVersionUID = 0;
    /**
     * These defaults are not applied by the constructors or the builder. An absent field stays
     * null, so code that wants 0 for a missing value must substitute it.
     */
    public static final Integer DEFAULT_UINT32_HEAD_TYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_UINT32_PAINT_FLAG = Integer.valueOf(0);

    @WireField(tag = 4, adapter = "com.eldanex.live.sdk.room.navigate.CSHead#ADAPTER")
    public final CSHead msg_cs_head;

    @WireField(tag = 2, adapter = "com.eldanex.live.sdk.room.navigate.LoginSig#ADAPTER")
    public final LoginSig msg_login_sig;

    @WireField(tag = 5, adapter = "com.eldanex.live.sdk.room.navigate.SCHead#ADAPTER")
    public final SCHead msg_sc_head;

    @WireField(tag = 6, adapter = "com.eldanex.live.sdk.room.navigate.SSHead#ADAPTER")
    public final SSHead msg_ss_head;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_head_type;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_paint_flag;

    public Head(Integer uint32_head_type, LoginSig msg_login_sig, Integer uint32_paint_flag, CSHead msg_cs_head, SCHead msg_sc_head, SSHead msg_ss_head) {
        this(uint32_head_type, msg_login_sig, uint32_paint_flag, msg_cs_head, msg_sc_head, msg_ss_head, okio.ByteString.EMPTY);
    }

    public Head(Integer uint32_head_type, LoginSig msg_login_sig, Integer uint32_paint_flag, CSHead msg_cs_head, SCHead msg_sc_head, SSHead msg_ss_head, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint32_head_type = uint32_head_type;
        this.msg_login_sig = msg_login_sig;
        this.uint32_paint_flag = uint32_paint_flag;
        this.msg_cs_head = msg_cs_head;
        this.msg_sc_head = msg_sc_head;
        this.msg_ss_head = msg_ss_head;
    }

    /**
     * The builder receives the same field references and the unknown bytes, so building from an
     * unchanged builder gives a Head equal to this one.
     */
    public Head$Builder newBuilder() {
        Head$Builder builder = new Head$Builder();
        builder.uint32_head_type = this.uint32_head_type;
        builder.msg_login_sig = this.msg_login_sig;
        builder.uint32_paint_flag = this.uint32_paint_flag;
        builder.msg_cs_head = this.msg_cs_head;
        builder.msg_sc_head = this.msg_sc_head;
        builder.msg_ss_head = this.msg_ss_head;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Head)) {
            return false;
        }
        Head o = (Head) other;
        // Unknown fields count too, so two Heads with identical known fields but different unknown
        // bytes are unequal.
        if (Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.uint32_head_type, o.uint32_head_type) && Internal.equals(this.msg_login_sig, o.msg_login_sig) && Internal.equals(this.uint32_paint_flag, o.uint32_paint_flag) && Internal.equals(this.msg_cs_head, o.msg_cs_head) && Internal.equals(this.msg_sc_head, o.msg_sc_head) && Internal.equals(this.msg_ss_head, o.msg_ss_head)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
     * Head whose hash really is 0 is recomputed on every call.
     */
    public int hashCode() {
        int i;
        int i2 = 0;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starts from the unknown-field hash times 37 plus the tag 1 hash, then folds in tags 2 to
        // 6, adding 0 for null. For example, with only uint32_head_type set to 2, result is
        // unknownHash*37+2 and is then multiplied by 37 five more times.
        result = (unknownFields().hashCode() * 37) + (this.uint32_head_type != null ? this.uint32_head_type.hashCode() : 0);
        if (this.msg_login_sig != null) {
            i = this.msg_login_sig.hashCode();
        } else {
            i = 0;
        }
        // The variable i is reused for every field. This line adds msg_login_sig and also
        // pre-multiplies for the next field, which is why each later step adds first and then
        // multiplies.
        result = ((result * 37) + i) * 37;
        if (this.uint32_paint_flag != null) {
            i = this.uint32_paint_flag.hashCode();
        } else {
            i = 0;
        }
        result = (result + i) * 37;
        if (this.msg_cs_head != null) {
            i = this.msg_cs_head.hashCode();
        } else {
            i = 0;
        }
        int hashCode = (result + i) * 37;
        if (this.msg_sc_head != null) {
            i = this.msg_sc_head.hashCode();
        } else {
            i = 0;
        }
        result = (hashCode + i) * 37;
        if (this.msg_ss_head != null) {
            i2 = this.msg_ss_head.hashCode();
        }
        result += i2;
        this.hashCode = result;
        return result;
    }

    /**
     * Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
     * separator for "Head{". With only uint32_head_type 2 this gives "Head{uint32_head_type=2}".
     * With no fields set it gives "Head{}", because StringBuilder.replace clamps the end index.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uint32_head_type != null) {
            builder.append(", uint32_head_type=").append(this.uint32_head_type);
        }
        if (this.msg_login_sig != null) {
            builder.append(", msg_login_sig=").append(this.msg_login_sig);
        }
        if (this.uint32_paint_flag != null) {
            builder.append(", uint32_paint_flag=").append(this.uint32_paint_flag);
        }
        if (this.msg_cs_head != null) {
            builder.append(", msg_cs_head=").append(this.msg_cs_head);
        }
        if (this.msg_sc_head != null) {
            builder.append(", msg_sc_head=").append(this.msg_sc_head);
        }
        if (this.msg_ss_head != null) {
            builder.append(", msg_ss_head=").append(this.msg_ss_head);
        }
        return builder.replace(0, 2, "Head{").append('}').toString();
    }
}
