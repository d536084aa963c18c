/*
 * Declares an empty class that holds no state or methods.
 */
package com.eldanex.live.sdk.room.stub;

public class RoomRequestStub {
}
