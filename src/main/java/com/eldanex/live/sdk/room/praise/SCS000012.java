/*
 * Immutable message holding a required targetUid plus any unknown fields kept from decoding.
 * ADAPTER does the wire conversion. newBuilder copies both parts into a SCS000012$Builder so an
 * edited copy can be built. equals, hashCode and toString all work from these same two parts.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SCS000012 extends Message<SCS000012, SCS000012$Builder> {
    /**
     * The shared adapter is passed to the superclass in every constructor call, so the base
     * message encodes through it.
     */
    public static final ProtoAdapter<SCS000012> ADAPTER = new SCS000012$ProtoAdapter_SCS000012();
    public static final Long DEFAULT_TARGETUID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = Label.REQUIRED)
    public final Long targetUid;

    public SCS000012(Long targetUid) {
        // okio's empty ByteString is used here, so a message made this way carries no unknown
        // fields.
        this(targetUid, okio.ByteString.EMPTY);
    }

    public SCS000012(Long targetUid, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.targetUid = targetUid;
    }

    public SCS000012$Builder newBuilder() {
        SCS000012$Builder builder = new SCS000012$Builder();
        // The builder receives copies of the references, and this message stays unchanged whatever
        // the builder later sets.
        builder.targetUid = this.targetUid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SCS000012)) {
            return false;
        }
        SCS000012 scs000012 = (SCS000012) obj;
        // Internal.equals tolerates nulls, so two messages with a null targetUid and equal unknown
        // bytes compare equal.
        return Internal.equals(unknownFields(), scs000012.unknownFields()) && Internal.equals(this.targetUid, scs000012.targetUid);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that happens to be 0 is therefore recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = (this.targetUid != null ? this.targetUid.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.targetUid != null) {
            sb.append(", targetUid=").append(this.targetUid);
        }
        // Swaps the leading ", " for the class prefix. targetUid 5 gives "SCS000012{targetUid=5}",
        // and a null field leaves the buffer empty, giving "SCS000012{}".
        return sb.replace(0, 2, "SCS000012{").append('}').toString();
    }
}
