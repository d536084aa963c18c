/*
 * Key object holding a byte array, two strings and a version, for lookups where keys with the same
 * content must match. equals and hashCode compare the array by content through Arrays and accept
 * null strings, so two keys built from separate arrays with equal bytes are equal and hash alike.
 */
package com.eldanex.crypto;

import java.util.Arrays;

class CacheKey {

    final byte[] data;
    final String tag;
    final String label;
    final int version;

    public CacheKey(byte[] data, String tag, String label, int version) {
        super();
        // The array reference is kept as given, so changing its bytes after the key is stored in a
        // hash map changes its hash and can make the entry unreachable.
        this.data = data;
        this.tag = tag;
        this.label = label;
        this.version = version;
    }

    @Override
    public boolean equals(Object object) {

        // Check for reference equality
        if (this == object) {
            return true;
        }

        // Check for null and class mismatch
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        // Cast is now safe
        CacheKey that = (CacheKey) object;

        // Return comparison for all members of the class
        if (tag == null) {
            if (that.tag != null) {
                return false;
            }

        } else if (!tag.equals(that.tag)) {
            return false;
        }

        if (version != that.version) {
            return false;
        }

        if (!Arrays.equals(data, that.data)) {
            return false;
        }

        if (label == null) {
            if (that.label != null) {
                return false;
            }
        } else if (!label.equals(that.label)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {

        // Accumulator
        int hashCode = 0;

        // Calculate hash code for all members of the class

        int pTag = tag == null ? 0 : tag.hashCode();
        // Every key adds the same 31, so equal keys still hash equally; a null tag contributes 31
        // here.
        pTag += 31;
        hashCode = hashCode * 31 + pTag;

        int pVersion = version;
        hashCode = hashCode * 31 + pVersion;

        int pData = Arrays.hashCode(data);
        hashCode = hashCode * 31 + pData;

        int label = this.label == null ? 0 : this.label.hashCode();
        hashCode = hashCode * 31 + label;

        return hashCode;

    }

}
