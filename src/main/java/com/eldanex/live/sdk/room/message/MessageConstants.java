/*
 * Holds two fixed two-byte header sequences shared as constants.
 */
package com.eldanex.live.sdk.room.message;

public interface MessageConstants {
    public final static byte[] HEADER_3_2 = new byte[] { 0x03, 0x02 };//3,2

    public final static byte[] HEADER_5_4 = new byte[] { 0x05, 0x04 };//5,4
}
