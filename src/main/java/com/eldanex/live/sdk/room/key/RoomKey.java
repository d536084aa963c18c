/*
 * Serializable key made of room id, user name and session id, with equals and hashCode built from
 * those same three fields so equal keys hash alike.
 */
package com.eldanex.live.sdk.room.key;

import java.io.Serializable;

public class RoomKey implements Serializable{
    public int roomId;
    public String userName;
    public byte flags;
    public int sessionId;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null && o.getClass() == RoomKey.class) {
            RoomKey r = (RoomKey) o;
            // flags takes no part in equality, and only exact RoomKey instances compare equal,
            // never subclasses.
            return r.roomId == this.roomId && r.userName.equals(this.userName) && r.sessionId == this.sessionId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = roomId;
        h = 31 * h + (userName == null ? 0 : userName.hashCode());
        h = 31 * h + sessionId;
        return h;
    }
}
