/*
 * Immutable message with an optional serverTime and unknown fields kept from decoding. ADAPTER
 * converts it to and from bytes, and newBuilder copies both parts into a SSC000007$Builder for
 * altered copies. Since serverTime may be null, equals, hashCode and toString each handle the null
 * case.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSC000007 extends Message<SSC000007, SSC000007$Builder> {
    /**
     * The shared adapter is passed to the base Message by every constructor call.
     */
    public static final ProtoAdapter<SSC000007> ADAPTER = new SSC000007$ProtoAdapter_SSC000007();
    public static final Integer DEFAULT_SERVERTIME = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 服务器时间
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer serverTime;

    public SSC000007(Integer serverTime) {
        // Uses okio's empty ByteString, so no unknown fields are attached.
        this(serverTime, okio.ByteString.EMPTY);
    }

    public SSC000007(Integer serverTime, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.serverTime = serverTime;
    }

    public SSC000007$Builder newBuilder() {
        SSC000007$Builder builder = new SSC000007$Builder();
        builder.serverTime = this.serverTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SSC000007)) {
            return false;
        }
        SSC000007 ssc000007 = (SSC000007) obj;
        // Internal.equals treats two null serverTime values as equal, so two empty messages with
        // equal unknown bytes match.
        return Internal.equals(unknownFields(), ssc000007.unknownFields()) && Internal.equals(this.serverTime, ssc000007.serverTime);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning uncomputed, so a zero hash is
        // computed again on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // A null serverTime adds 0, and a set value adds itself, since Integer.hashCode returns
        // the value.
        int hashCode = (this.serverTime != null ? this.serverTime.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.serverTime != null) {
            sb.append(", serverTime=").append(this.serverTime);
        }
        // The leading ", " is replaced by the prefix. serverTime 200 gives
        // "SSC000007{serverTime=200}", and null gives "SSC000007{}".
        return sb.replace(0, 2, "SSC000007{").append('}').toString();
    }
}
