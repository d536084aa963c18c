package com.eldanex.live.sdk.room.message;

import com.eldanex.live.lib.io.PacketReader;

import java.io.EOFException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * Each wire structure extends this class. Reading one field out of order shifts every later field
 * and every nested structure.
 */
public abstract class RoomMessage implements Serializable {
    /**
     * Fills the fields from the reader in wire order.
     */
    public abstract void read(PacketReader in) throws EOFException, UnsupportedEncodingException;
}
