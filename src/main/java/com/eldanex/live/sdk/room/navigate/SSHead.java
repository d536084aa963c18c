/*
 * Immutable protobuf message with six optional, nullable fields: three UINT64 Longs, two UINT32
 * Integers and one byte string, under tags 1 to 6. The static ADAPTER does the wire encoding and
 * is passed to the Message superclass, while newBuilder copies the fields into an SSHead$Builder
 * whose build() calls the seven-argument constructor again. equals and hashCode treat null as a
 * value of its own and include the unknown fields, while toString lists only the non-null fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSHead extends Message<SSHead, SSHead$Builder> {

    /**
     * Single shared adapter instance that every constructor hands to the superclass.
     */
    public static final ProtoAdapter<SSHead> ADAPTER = new SSHead$ProtoAdapter_SSHead();
    private static final long serialVersionUID = 0L;
    /**
     * Nothing in this class or its builder applies these defaults, so an unset field stays null
     * rather than becoming 0 or an empty byte string.
     */
    public static final Long DEFAULT_UINT64_JOBID = 0L;
    public static final Long DEFAULT_UINT64_SEQ = 0L;
    public static final Integer DEFAULT_UINT32_COMMAND = 0;
    public static final Integer DEFAULT_UINT32_SERVER_ID = 0;
    public static final Long DEFAULT_UINT64_LICENSE_ID = 0L;
    public static final okio.ByteString DEFAULT_BYTES_LICENSE_KEY = okio.ByteString.EMPTY;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uint64_jobid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uint64_seq;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_command;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_server_id;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uint64_license_id;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final okio.ByteString bytes_license_key;

    /**
     * Constructor for messages built in code, which start with no unknown fields.
     */
    public SSHead(Long uint64_jobid, Long uint64_seq, Integer uint32_command, Integer uint32_server_id, Long uint64_license_id, okio.ByteString bytes_license_key) {
        this(uint64_jobid, uint64_seq, uint32_command, uint32_server_id, uint64_license_id, bytes_license_key, okio.ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks. unknownFields holds the raw bytes of
     * undeclared tags, which encode writes after the known fields.
     */
    public SSHead(Long uint64_jobid, Long uint64_seq, Integer uint32_command, Integer uint32_server_id, Long uint64_license_id, okio.ByteString bytes_license_key, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint64_jobid = uint64_jobid;
        this.uint64_seq = uint64_seq;
        this.uint32_command = uint32_command;
        this.uint32_server_id = uint32_server_id;
        this.uint64_license_id = uint64_license_id;
        this.bytes_license_key = bytes_license_key;
    }

    public SSHead$Builder newBuilder() {
        SSHead$Builder builder = new SSHead$Builder();
        builder.uint64_jobid = this.uint64_jobid;
        builder.uint64_seq = this.uint64_seq;
        builder.uint32_command = this.uint32_command;
        builder.uint32_server_id = this.uint32_server_id;
        builder.uint64_license_id = this.uint64_license_id;
        builder.bytes_license_key = this.bytes_license_key;
        // Carrying the unknown fields into the builder means newBuilder().build() gives a message
        // equal to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SSHead)) {
            return false;
        } else {
            SSHead that = (SSHead) other;
            // Internal.equals lets two null fields compare equal. Unknown fields are also
            // compared, so messages that differ only in unrecognised data are not equal.
            return Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.uint64_jobid, that.uint64_jobid) && Internal.equals(this.uint64_seq, that.uint64_seq) && Internal.equals(this.uint32_command, that.uint32_command) && Internal.equals(this.uint32_server_id, that.uint32_server_id) && Internal.equals(this.uint64_license_id, that.uint64_license_id) && Internal.equals(this.bytes_license_key, that.bytes_license_key);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash really is 0 recomputes it on each call. Each field multiplies the
        // running value by 37 and adds its hash, or 0 when null. With unknown-field hash h and
        // only uint64_jobid=5 set, the result is (h*37+5)*37^5.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uint64_jobid != null ? this.uint64_jobid.hashCode() : 0);
            result = result * 37 + (this.uint64_seq != null ? this.uint64_seq.hashCode() : 0);
            result = result * 37 + (this.uint32_command != null ? this.uint32_command.hashCode() : 0);
            result = result * 37 + (this.uint32_server_id != null ? this.uint32_server_id.hashCode() : 0);
            result = result * 37 + (this.uint64_license_id != null ? this.uint64_license_id.hashCode() : 0);
            result = result * 37 + (this.bytes_license_key != null ? this.bytes_license_key.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uint64_jobid != null) {
            builder.append(", uint64_jobid=").append(this.uint64_jobid);
        }

        if (this.uint64_seq != null) {
            builder.append(", uint64_seq=").append(this.uint64_seq);
        }

        if (this.uint32_command != null) {
            builder.append(", uint32_command=").append(this.uint32_command);
        }

        if (this.uint32_server_id != null) {
            builder.append(", uint32_server_id=").append(this.uint32_server_id);
        }

        if (this.uint64_license_id != null) {
            builder.append(", uint64_license_id=").append(this.uint64_license_id);
        }

        if (this.bytes_license_key != null) {
            builder.append(", bytes_license_key=").append(this.bytes_license_key);
        }

        // Every present field was appended with a leading ", ", so replacing the first two
        // characters puts the class name in place of that separator. For example, uint64_jobid=7
        // and uint64_seq=3 give "SSHead{uint64_jobid=7, uint64_seq=3}". With no fields set,
        // replace clamps its range on the empty builder and the result is "SSHead{}".
        return builder.replace(0, 2, "SSHead{").append('}').toString();
    }

}
