/*
 * Mutable builder for SSHead: each setter stores its argument, null included, in a public field
 * and returns this so calls can be chained, and build() passes the six fields plus any collected
 * unknown fields to SSHead's seven-argument constructor.
 */
package com.eldanex.live.sdk.room.navigate;

import okio.ByteString;
import com.squareup.wire.Message;

public final class SSHead$Builder extends Message.Builder<SSHead, SSHead$Builder> {
    /**
     * Fields start null and stay null until set. The adapter leaves a null field out when the
     * built message is encoded.
     */
    public Long uint64_jobid;
    public Long uint64_seq;
    public Integer uint32_command;
    public Integer uint32_server_id;
    public Long uint64_license_id;
    public ByteString bytes_license_key;

    public SSHead$Builder() {
    }

    public SSHead$Builder uint64_jobid(Long uint64_jobid) {
        this.uint64_jobid = uint64_jobid;
        return this;
    }

    public SSHead$Builder uint64_seq(Long uint64_seq) {
        this.uint64_seq = uint64_seq;
        return this;
    }

    public SSHead$Builder uint32_command(Integer uint32_command) {
        this.uint32_command = uint32_command;
        return this;
    }

    public SSHead$Builder uint32_server_id(Integer uint32_server_id) {
        this.uint32_server_id = uint32_server_id;
        return this;
    }

    public SSHead$Builder uint64_license_id(Long uint64_license_id) {
        this.uint64_license_id = uint64_license_id;
        return this;
    }

    public SSHead$Builder bytes_license_key(ByteString bytes_license_key) {
        this.bytes_license_key = bytes_license_key;
        return this;
    }

    /**
     * Each call creates a new SSHead from the current field values, so the builder keeps its state
     * after build().
     */
    public SSHead build() {
        return new SSHead(this.uint64_jobid, this.uint64_seq, this.uint32_command, this.uint32_server_id, this.uint64_license_id, this.bytes_license_key, this.buildUnknownFields());
    }
}
