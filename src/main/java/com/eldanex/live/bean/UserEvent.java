package com.eldanex.live.bean;

/**
 * A change of the signed-in user.
 */
public class UserEvent {
}
