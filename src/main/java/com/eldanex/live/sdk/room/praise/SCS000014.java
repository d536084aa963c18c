/*
 * Immutable message with one required targetUid and the unknown fields retained from decoding.
 * ADAPTER handles the wire format, and newBuilder hands both parts to a SCS000014$Builder for
 * copying with changes. equals, hashCode and toString compare, hash or print exactly those two
 * parts.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SCS000014 extends Message<SCS000014, SCS000014$Builder> {
    /**
     * A single adapter instance is shared by all SCS000014 objects and passed to the base Message.
     */
    public static final ProtoAdapter<SCS000014> ADAPTER = new SCS000014$ProtoAdapter_SCS000014();
    public static final Long DEFAULT_TARGETUID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = Label.REQUIRED)
    public final Long targetUid;

    public SCS000014(Long targetUid) {
        // okio's empty ByteString means a message made through this constructor carries no unknown
        // fields.
        this(targetUid, okio.ByteString.EMPTY);
    }

    public SCS000014(Long targetUid, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.targetUid = targetUid;
    }

    public SCS000014$Builder newBuilder() {
        SCS000014$Builder builder = new SCS000014$Builder();
        builder.targetUid = this.targetUid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SCS000014)) {
            return false;
        }
        SCS000014 scs000014 = (SCS000014) obj;
        // Both parts must match. A different unknown-byte payload makes otherwise equal messages
        // unequal.
        return Internal.equals(unknownFields(), scs000014.unknownFields()) && Internal.equals(this.targetUid, scs000014.targetUid);
    }

    public int hashCode() {
        // The result is cached in the inherited field. A cached 0 counts as empty, so a zero hash
        // is rebuilt each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The targetUid hash is added to 37 times the unknown-bytes hash. A null targetUid
        // contributes 0.
        int hashCode = (this.targetUid != null ? this.targetUid.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.targetUid != null) {
            sb.append(", targetUid=").append(this.targetUid);
        }
        // The first two characters, ", ", are replaced by the prefix. targetUid 7 prints
        // "SCS000014{targetUid=7}", and a null one prints "SCS000014{}".
        return sb.replace(0, 2, "SCS000014{").append('}').toString();
    }
}
