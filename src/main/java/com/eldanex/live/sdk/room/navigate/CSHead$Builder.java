/*
 * Collects the 23 header values of a CSHead one at a time and then freezes them into an immutable
 * message. Each value sits in a public nullable field. Callers may set it directly or through a
 * same-named setter that returns the builder for chaining. The adapter's decode fills the fields
 * tag by tag, and CSHead.newBuilder fills them from an existing message. build hands every field,
 * in wire tag order, to the CSHead constructor, along with any unknown fields gathered through the
 * inherited Message.Builder methods. A field left unset stays null and is later skipped when
 * encoding.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class CSHead$Builder extends Message.Builder<CSHead, CSHead$Builder> {
    /**
     * Fields are declared in name order, not tag order, and null means the value is absent.
     * Nothing here checks ranges, so an unsigned 32-bit value above 2147483647 can only be held in
     * these Integer fields as its negative two's-complement form.
     */
    public String str_parameter_22;
    public Integer uint32_client_ip;
    public Integer uint32_client_port;
    public Integer uint32_command;
    public Integer uint32_parameter_12;
    public Integer uint32_parameter_13;
    public Integer uint32_parameter_14;
    public Integer uint32_parameter_15;
    public Integer uint32_parameter_16;
    public Integer uint32_parameter_17;
    public Integer uint32_parameter_18;
    public Integer uint32_parameter_19;
    public Integer uint32_parameter_23;
    public Integer uint32_parameter_5;
    public Integer uint32_parameter_7;
    public Integer uint32_parameter_8;
    public Integer uint32_parameter_9;
    public Integer uint32_product_id;
    public Integer uint32_result;
    public Integer uint32_seq;
    public Integer uint32_version;
    /**
     * The two Long fields carry tags 1 and 21; every other numeric field is a 32-bit Integer.
     */
    public Long uint64_session_id;
    public Long uint64_uid;

    /**
     * Each setter stores the reference as given, including null, which clears the field, and
     * returns the same builder. Calling a setter twice keeps only the last value, which is also
     * how decode handles a repeated tag.
     */
    public CSHead$Builder uint64_uid(Long uint64_uid) {
        this.uint64_uid = uint64_uid;
        return this;
    }

    public CSHead$Builder uint32_command(Integer uint32_command) {
        this.uint32_command = uint32_command;
        return this;
    }

    public CSHead$Builder uint32_seq(Integer uint32_seq) {
        this.uint32_seq = uint32_seq;
        return this;
    }

    public CSHead$Builder uint32_version(Integer uint32_version) {
        this.uint32_version = uint32_version;
        return this;
    }

    public CSHead$Builder uint32_parameter_5(Integer uint32_parameter_5) {
        this.uint32_parameter_5 = uint32_parameter_5;
        return this;
    }

    public CSHead$Builder uint32_product_id(Integer uint32_product_id) {
        this.uint32_product_id = uint32_product_id;
        return this;
    }

    public CSHead$Builder uint32_parameter_7(Integer uint32_parameter_7) {
        this.uint32_parameter_7 = uint32_parameter_7;
        return this;
    }

    public CSHead$Builder uint32_parameter_8(Integer uint32_parameter_8) {
        this.uint32_parameter_8 = uint32_parameter_8;
        return this;
    }

    public CSHead$Builder uint32_parameter_9(Integer uint32_parameter_9) {
        this.uint32_parameter_9 = uint32_parameter_9;
        return this;
    }

    public CSHead$Builder uint32_client_ip(Integer uint32_client_ip) {
        this.uint32_client_ip = uint32_client_ip;
        return this;
    }

    public CSHead$Builder uint32_client_port(Integer uint32_client_port) {
        this.uint32_client_port = uint32_client_port;
        return this;
    }

    public CSHead$Builder uint32_parameter_12(Integer uint32_parameter_12) {
        this.uint32_parameter_12 = uint32_parameter_12;
        return this;
    }

    public CSHead$Builder uint32_parameter_13(Integer uint32_parameter_13) {
        this.uint32_parameter_13 = uint32_parameter_13;
        return this;
    }

    public CSHead$Builder uint32_parameter_14(Integer uint32_parameter_14) {
        this.uint32_parameter_14 = uint32_parameter_14;
        return this;
    }

    public CSHead$Builder uint32_parameter_15(Integer uint32_parameter_15) {
        this.uint32_parameter_15 = uint32_parameter_15;
        return this;
    }

    public CSHead$Builder uint32_parameter_16(Integer uint32_parameter_16) {
        this.uint32_parameter_16 = uint32_parameter_16;
        return this;
    }

    public CSHead$Builder uint32_parameter_17(Integer uint32_parameter_17) {
        this.uint32_parameter_17 = uint32_parameter_17;
        return this;
    }

    public CSHead$Builder uint32_parameter_18(Integer uint32_parameter_18) {
        this.uint32_parameter_18 = uint32_parameter_18;
        return this;
    }

    public CSHead$Builder uint32_parameter_19(Integer uint32_parameter_19) {
        this.uint32_parameter_19 = uint32_parameter_19;
        return this;
    }

    public CSHead$Builder uint32_result(Integer uint32_result) {
        this.uint32_result = uint32_result;
        return this;
    }

    public CSHead$Builder uint64_session_id(Long uint64_session_id) {
        this.uint64_session_id = uint64_session_id;
        return this;
    }

    /**
     * This is the only String field. An empty string is a present value, unlike null, and the
     * encoder still writes it.
     */
    public CSHead$Builder str_parameter_22(String str_parameter_22) {
        this.str_parameter_22 = str_parameter_22;
        return this;
    }

    public CSHead$Builder uint32_parameter_23(Integer uint32_parameter_23) {
        this.uint32_parameter_23 = uint32_parameter_23;
        return this;
    }

    @Override
    public CSHead build() {
        // Arguments must follow the constructor's tag order 1 to 23. Because most of them are
        // Integer, swapping two would still compile and silently move values between tags.
        // buildUnknownFields returns the bytes collected through addUnknownField or
        // addUnknownFields, so decoded tags outside 1 to 23 survive into the message.
        return new CSHead(this.uint64_uid, this.uint32_command, this.uint32_seq, this.uint32_version, this.uint32_parameter_5, this.uint32_product_id, this.uint32_parameter_7, this.uint32_parameter_8, this.uint32_parameter_9, this.uint32_client_ip, this.uint32_client_port, this.uint32_parameter_12, this.uint32_parameter_13, this.uint32_parameter_14, this.uint32_parameter_15, this.uint32_parameter_16, this.uint32_parameter_17, this.uint32_parameter_18, this.uint32_parameter_19, this.uint32_result, this.uint64_session_id, this.str_parameter_22, this.uint32_parameter_23, super.buildUnknownFields());
    }
}
