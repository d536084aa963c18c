/*
 * Plain holder of one follow row: a pair of user ids and an optional key, as public fields and
 * through getters and setters.
 */
package com.eldanex.live.sdk.room.green;

/**
 * Entity stored in RELATION_SHIP through RelationShipDao: selfId follows userId.
 */
public class RelationShip {
    /**
     * Boxed so that null can stand for a row not yet stored; the two ids are primitives and are 0
     * after the empty constructor.
     */
    public Long id;
    public long selfId;
    public long userId;

    public RelationShip(Long id, long selfId, long userId) {
        this.id = id;
        this.selfId = selfId;
        this.userId = userId;
    }

    public RelationShip() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSelfId() {
        return this.selfId;
    }

    public void setSelfId(long selfId) {
        this.selfId = selfId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
