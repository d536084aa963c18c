/*
 * Collects Head's six fields through chainable setters and turns them into an immutable Head in
 * build, carrying along any unknown fields gathered while decoding.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class Head$Builder extends Message.Builder<Head, Head$Builder> {
    /**
     * The fields are public so that the adapter's redact can replace nested messages directly.
     * None is required, and each may stay null.
     */
    public CSHead msg_cs_head;
    public LoginSig msg_login_sig;
    public SCHead msg_sc_head;
    public SSHead msg_ss_head;
    public Integer uint32_head_type;
    public Integer uint32_paint_flag;

    public Head$Builder uint32_head_type(Integer uint32_head_type) {
        this.uint32_head_type = uint32_head_type;
        return this;
    }

    public Head$Builder msg_login_sig(LoginSig msg_login_sig) {
        this.msg_login_sig = msg_login_sig;
        return this;
    }

    public Head$Builder uint32_paint_flag(Integer uint32_paint_flag) {
        this.uint32_paint_flag = uint32_paint_flag;
        return this;
    }

    public Head$Builder msg_cs_head(CSHead msg_cs_head) {
        this.msg_cs_head = msg_cs_head;
        return this;
    }

    public Head$Builder msg_sc_head(SCHead msg_sc_head) {
        this.msg_sc_head = msg_sc_head;
        return this;
    }

    public Head$Builder msg_ss_head(SSHead msg_ss_head) {
        this.msg_ss_head = msg_ss_head;
        return this;
    }

    /**
     * Passes the fields in tag order 1 to 6, matching Head's constructor. Nothing is validated, so
     * a builder left empty yields a Head with every field null.
     */
    public Head build() {
        return new Head(this.uint32_head_type, this.msg_login_sig, this.uint32_paint_flag, this.msg_cs_head, this.msg_sc_head, this.msg_ss_head, super.buildUnknownFields());
    }
}
