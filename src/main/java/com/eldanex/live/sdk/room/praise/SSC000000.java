/*
 * Immutable message carrying a required result plus unknown fields preserved from decoding.
 * ADAPTER converts it to and from bytes. newBuilder moves both parts into a SSC000000$Builder to
 * derive a changed copy. equals, hashCode and toString all depend on exactly those two parts.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSC000000 extends Message<SSC000000, SSC000000$Builder> {
    /**
     * One adapter shared by all instances and given to the base Message in the constructor.
     */
    public static final ProtoAdapter<SSC000000> ADAPTER = new SSC000000$ProtoAdapter_SSC000000();
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#SINT32", label = Label.REQUIRED)
    public final Integer result;

    public SSC000000(Integer result) {
        // Passes okio's empty ByteString, so this form has no unknown fields.
        this(result, okio.ByteString.EMPTY);
    }

    public SSC000000(Integer result, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    public SSC000000$Builder newBuilder() {
        SSC000000$Builder builder = new SSC000000$Builder();
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SSC000000)) {
            return false;
        }
        SSC000000 ssc000000 = (SSC000000) obj;
        // Internal.equals handles nulls, and the unknown bytes must match as well as result.
        return Internal.equals(unknownFields(), ssc000000.unknownFields()) && Internal.equals(this.result, ssc000000.result);
    }

    public int hashCode() {
        // A 0 in the inherited cache means not computed yet, so a hash that is truly 0 is
        // recalculated each time.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Integer.hashCode is the value itself, so result 3 contributes 3, added to 37 times the
        // unknown-bytes hash.
        int hashCode = (this.result != null ? this.result.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.result != null) {
            sb.append(", result=").append(this.result);
        }
        // The leading ", " becomes the class prefix. result 3 yields "SSC000000{result=3}", and a
        // null result yields "SSC000000{}".
        return sb.replace(0, 2, "SSC000000{").append('}').toString();
    }
}
